package unnamed;

/**
 * View ids that the settings screens look their views up by, as static copies of R.id.
 */
public abstract class IdRes3 {

    public static int recycler_view = R.id.recycler_view;

    public static int title = R.id.title;
}
