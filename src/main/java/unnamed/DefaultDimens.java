package unnamed;

/**
 * Static copies of dimension ids from R.dimen. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class DefaultDimens {

    public static int default_corner_radius = R.dimen.default_corner_radius;

    public static int default_shadow_radius = R.dimen.default_shadow_radius;
}
