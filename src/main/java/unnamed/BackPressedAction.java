package unnamed;

public final class BackPressedAction extends PhotoGalleryAction {

    /**
     * Shared instance to reuse instead of constructing new ones; the class adds no state.
     */
    public static final BackPressedAction INSTANCE = new BackPressedAction();
}
