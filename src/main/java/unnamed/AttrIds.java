package unnamed;

/**
 * Static copies of attribute ids from R.attr. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class AttrIds {

    public static int alpha = R.attr.alpha;

    public static int brand = R.attr.brand;

    public static int brandWeak = R.attr.brandWeak;

    public static int callbackUrlScheme = R.attr.callbackUrlScheme;

    public static int errorBackground = R.attr.errorBackground;

    public static int gray1 = R.attr.gray1;

    public static int gray2 = R.attr.gray2;

    public static int greenTextColor = R.attr.greenTextColor;

    public static int lStar = R.attr.lStar;

    public static int primaryBackground = R.attr.primaryBackground;

    public static int primaryText = R.attr.primaryText;

    public static int red = R.attr.red;

    public static int search = R.attr.search;

    public static int secondaryBackground = R.attr.secondaryBackground;

    public static int secondaryText = R.attr.secondaryText;

    public static int selector = R.attr.selector;

    public static int tertiaryText = R.attr.tertiaryText;
}
