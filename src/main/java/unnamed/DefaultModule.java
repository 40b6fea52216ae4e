/*
 * Exposes the single shared instance of this BaseSharedHolder subclass as INSTANCE.
 */
package unnamed;

public final class DefaultModule extends BaseSharedHolder {

    public static final DefaultModule INSTANCE = new DefaultModule();
}
