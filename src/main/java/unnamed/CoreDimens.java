package unnamed;

/**
 * Static copies of dimension ids from R.dimen. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class CoreDimens {

    public static int default_margin = R.dimen.default_margin;

    public static int margin_8 = R.dimen.margin_8;
}
