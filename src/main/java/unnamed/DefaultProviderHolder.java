/*
 * Exposes one shared DefaultProviderHolder object through the static final field instance.
 */
package unnamed;

public final class DefaultProviderHolder implements StoreSession {
    public static final DefaultProviderHolder instance = new DefaultProviderHolder();
}
