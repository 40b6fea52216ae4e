package unnamed;

/**
 * Asks the screen to refresh what it shows.
 */
public final class RefreshAction extends Action4 {
    public static final RefreshAction INSTANCE = new RefreshAction();
}
