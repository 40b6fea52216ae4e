/*
 * Holds int ids keyed by string name for screens to look up text. The first group are fixed
 * literals, while most of the later group copy their values from R.string when the class is first
 * initialized, so they match R whatever ids the build assigns. Every field is static but not
 * final, so any code can reassign one and later readers see the new value.
 */
package unnamed;

public abstract class CommonStrings {
    /**
     * Because the fields are not final, these literals are not constants the compiler can inline;
     * each use reads the field at run time.
     */
    public static int comparking_format_string = 2131886233;
    public static int confirm_dialog_no = 2131886240;
    public static int confirm_dialog_ok = 2131886241;
    public static int confirm_dialog_yes = 2131886246;
    public static int fines_search = 2131886437;
    public static int firstName = 2131886448;
    public static int lastName = 2131886556;
    public static int lk_url = 2131886577;
    public static int middleName = 2131886671;
    public static int no_phone = 2131886755;
    public static int settings_notify_15_minutes_before_parking_reservation_end = 2131887061;
    public static int settings_notify_before_parking_reservation_end = 2131887066;
    public static int settings_notify_when_leaving_parking_zone = 2131887067;
    public static int to_continue = 2131887104;
    public static int zone = 2131887177;
    public static int zone_format_string = 2131887178;

    // Names the code reads from this table that it did not list: the same id as R gives for the name.
    public static int bubble_alarm_availability_title = R.string.bubble_alarm_availability_title;
    public static int cancel = R.string.cancel;
    public static int change_city_title = R.string.change_city_title;
    public static int feature_preview_refill_info = R.string.feature_preview_refill_info;
    public static int feature_preview_refill_title = R.string.feature_preview_refill_title;
    public static int menu_navigation_about_application = R.string.menu_navigation_about_application;
    public static int menu_navigation_vehicles = R.string.menu_navigation_vehicles;
    public static int ok = 2131886772;
}
