package unnamed;

/**
 * Static copies of plurals ids from R.plurals. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class AppPlurals {
    public static int free_spaces_postfix = R.plurals.free_spaces_postfix;

    public static int total_spaces_postfix = R.plurals.total_spaces_postfix;
}
