/*
 * Exposes one shared DefaultLoader instance, created when the class loads.
 */
package unnamed;

public final class DefaultLoader extends BaseTabsAction {
    public static final DefaultLoader instance = new DefaultLoader();
}
