/*
 * Single shared instance of an ErrorBase subtype declaring no members.
 */
package unnamed;

public final class DefaultEmpty extends ErrorBase {
    public static final DefaultEmpty INSTANCE;

    static {
        DefaultEmpty instance = new DefaultEmpty();
        INSTANCE = instance;
    }
}
