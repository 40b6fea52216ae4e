package unnamed;

/**
 * Static copies of style ids from R.style. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class StyleIds {

    public static int ButtonAction_Brand = R.style.ButtonAction_Brand;

    public static int ButtonAction_Tertiary = R.style.ButtonAction_Tertiary;

    public static int LargeText_Primary = R.style.LargeText_Primary;

    public static int Light = R.style.Light;

    public static int NavAction_Brand = R.style.NavAction_Brand;

    public static int SimpleAlertDialogRedesign = R.style.SimpleAlertDialogRedesign;

    public static int SmallMedium = R.style.SmallMedium;

    public static int SmallRegular = R.style.SmallRegular;

    public static int SmallText_Primary = R.style.SmallText_Primary;

    public static int StrongText_Primary = R.style.StrongText_Primary;

    public static int Text_Primary = R.style.Text_Primary;

    public static int Title1_Primary = R.style.Title1_Primary;

    public static int Title2_Primary = R.style.Title2_Primary;

    public static int WheelPickerDefault = R.style.WheelPickerDefault;
}
