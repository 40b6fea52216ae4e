package unnamed;

/**
 * Static copies of drawable ids from R.drawable. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class DrawableRes {

    public static int background_white_top_rounded24 = R.drawable.background_white_top_rounded24;

    public static int border_rectangle_medium_16_green = R.drawable.border_rectangle_medium_16_green;

    public static int border_rectangle_medium_16_red = R.drawable.border_rectangle_medium_16_red;

    public static int border_rectangle_small_red = R.drawable.border_rectangle_small_red;

    public static int gradient_green = R.drawable.gradient_green;

    public static int gradient_yellow = R.drawable.gradient_yellow;

    public static int ic_arrow_back = R.drawable.ic_arrow_back;

    public static int ic_arrow_bottom = R.drawable.ic_arrow_bottom;

    public static int ic_arrow_top = R.drawable.ic_arrow_top;

    public static int ic_basket_red = R.drawable.ic_basket_red;

    public static int ic_bus_circle = R.drawable.ic_bus_circle;

    public static int ic_car_circle = R.drawable.ic_car_circle;

    public static int ic_close = R.drawable.ic_close;

    public static int ic_eye = R.drawable.ic_eye;

    public static int ic_eye_open = R.drawable.ic_eye_open;

    public static int ic_motorcycle_circle = R.drawable.ic_motorcycle_circle;

    public static int ic_placeholder_gary_small = R.drawable.ic_placeholder_gary_small;

    public static int ic_star = R.drawable.ic_star;

    public static int ic_truck_circle = R.drawable.ic_truck_circle;
}
