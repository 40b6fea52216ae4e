package unnamed;

/**
 * Static copies of the about-app screen's string ids from R.string.
 */
public abstract class AboutAppStringRes {

    public static int about_app_screen_version_format = R.string.about_app_screen_version_format;

    public static int about_app_app_name = R.string.about_app_app_name;

    public static int about_app_city_name = R.string.about_app_city_name;
}
