/*
 * Exposes one shared DefaultMapper instance, created when the class loads.
 */
package unnamed;

public final class DefaultMapper extends BasePhotoAction {
    public static final DefaultMapper instance = new DefaultMapper();
}
