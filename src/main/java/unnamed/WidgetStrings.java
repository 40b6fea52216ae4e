package unnamed;

/**
 * Static copies of string ids from R.string. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class WidgetStrings {

    public static int widget_extend_reservation = R.string.widget_extend_reservation;

    public static int widget_finish_reservation = R.string.widget_finish_reservation;
}
