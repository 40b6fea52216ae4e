/*
 * Exposes one shared DefaultFormatter instance, created when the class loads.
 */
package unnamed;

public final class DefaultFormatter extends BaseClickAction {
    public static final DefaultFormatter instance = new DefaultFormatter();
}
