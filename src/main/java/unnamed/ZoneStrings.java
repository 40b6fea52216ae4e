package unnamed;

/**
 * Static copies of string ids from R.string. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class ZoneStrings {
    public static int zone_format_string = R.string.zone_format_string;
}
