/*
 * Holds mutable static int view ids for a city-selection screen, permissions, a banner and a
 * message view. tv_text has the same value as ProgressViewIds.tv_text.
 */
package unnamed;

public abstract class ViewIdResources {

    public static int actionMenuSelectedOk = 2131296310;
    public static int banner_container = 2131296380;
    public static int choose_city_toolbar = 2131296547;
    public static int ic_bin = 2131296799;
    public static int ivSelect = 2131296844;
    public static int ll_permissions = 2131296924;
    public static int progress = 2131297095;
    public static int rvCities = 2131297144;
    public static int tvCityDistance = 2131297344;
    public static int tvCityName = 2131297345;
    public static int tvTitle = 2131297356;
    public static int tv_enable = 2131297403;
    public static int tv_text = 2131297517;
    public static int user_message = 2131297575;
}
