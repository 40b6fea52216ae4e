package unnamed;

/**
 * Static copies of attribute ids from R.attr. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class AppAttrs {
    public static int blue = R.attr.blue;
}
