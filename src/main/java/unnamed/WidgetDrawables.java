package unnamed;

/**
 * Static copies of drawable ids from R.drawable. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class WidgetDrawables {

    public static int ic_app = R.drawable.ic_app;

    public static int ic_button = R.drawable.ic_button;

    public static int ic_button_primary = R.drawable.ic_button_primary;

    public static int ic_button_primary_rounded = R.drawable.ic_button_primary_rounded;

    public static int ic_surface = R.drawable.ic_surface;
}
