/*
 * Holds integer view identifiers, one static field per name, for a screen with business, city,
 * version, license, user agreement, privacy policy and third-party library text.
 */
package unnamed;

public abstract class ViewIds7 {
    public static int btn_phone = 2131296418;
    public static int inc_appbar = 2131296818;
    public static int inc_progress = 2131296819;
    public static int iv_ic_fed = 2131296861;
    public static int rv_libraries = 2131297158;
    public static int sl_content = 2131297227;
    public static int tv_business_name = 2131297371;
    public static int tv_city_name = 2131297375;
    public static int tv_library_name = 2131297434;
    public static int tv_license = 2131297435;
    public static int tv_privacy_policy = 2131297477;
    public static int tv_terms_yandex = 2131297516;
    public static int tv_third_party_libraries = 2131297520;
    public static int tv_user_agreement = 2131297540;
    public static int tv_version = 2131297548;
    public static int tv_web_portal = 2131297555;
    /**
     * Same name and value as ScreenViewIds.user_message, so both fields find the same view.
     */
    public static int user_message = 2131297575;
}
