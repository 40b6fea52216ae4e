package unnamed;

/**
 * Static copies of drawable ids from R.drawable. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class DrawableResources {

    public static int ic_arrow_back = R.drawable.ic_arrow_back;

    public static int ic_close = R.drawable.ic_close;

    public static int ic_close_white = R.drawable.ic_close_white;

    public static int ic_placeholder_gary_small = R.drawable.ic_placeholder_gary_small;

    public static int ic_status_bar_sync = R.drawable.ic_status_bar_sync;

    public static int ic_user_mock = R.drawable.ic_user_mock;
}
