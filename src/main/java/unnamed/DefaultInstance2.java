/*
 * Exposes one shared instance of this GrantPayAction subtype as INSTANCE.
 */
package unnamed;

public final class DefaultInstance2 extends GrantPayAction {
    public final static DefaultInstance2 INSTANCE = new DefaultInstance2();
}
