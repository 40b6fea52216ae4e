/*
 * Stateless action with one shared INSTANCE; it carries no data, only its type.
 */
package unnamed;

public final class BackPressedAction extends PhotoGalleryAction implements ActionMarker {

    public static final BackPressedAction INSTANCE = new BackPressedAction();
}
