package unnamed;

/**
 * Drawable ids of the toolbar icons that the vehicle editor shows (close and done), copied from
 * R.drawable.
 */
public abstract class CommonIcons {

    public static int ic_close = R.drawable.ic_close;

    public static int ic_btn_done = R.drawable.ic_btn_done;
}
