package unnamed;

/**
 * Static copies of attribute ids from R.attr that the selected parking's items are styled with.
 * These are plain statics read at class init, so they follow the R values of the build.
 */
public abstract class Attrs {

    public static int TextRegular_Primary = R.attr.TextRegular_Primary;

    public static int Text_Primary = R.attr.Text_Primary;

    public static int primaryText = R.attr.primaryText;

    public static int motionDurationMedium4 = R.attr.motionDurationMedium4;

    public static int motionDurationShort4 = R.attr.motionDurationShort4;

    public static int motionEasingEmphasizedDecelerateInterpolator = R.attr.motionEasingEmphasizedDecelerateInterpolator;

    public static int motionEasingLinearInterpolator = R.attr.motionEasingLinearInterpolator;
}
