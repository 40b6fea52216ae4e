/*
 * Holds public static int resource ids named after the navigation menu's icons, its header
 * background, two user images and an item background selector. The fields are not final, so any
 * code can reassign an id. The edit-parking icon has a separate selected variant.
 */
package unnamed;

public abstract class MenuResources {

    public static int background_menu_header = 2131166003;
    public static int ic_menu_abonements = 2131166239;
    public static int ic_menu_about_app = 2131166240;
    public static int ic_menu_add_user_info = 2131166241;
    public static int ic_menu_balance = 2131166242;
    public static int ic_menu_bankcards = 2131166243;
    public static int ic_menu_choice_city = 2131166244;
    public static int ic_menu_edit_parking = 2131166245;
    public static int ic_menu_edit_parking_selected = 2131166246;
    public static int ic_menu_feedback = 2131166247;
    public static int ic_menu_fines_and_evacuations = 2131166248;
    public static int ic_menu_gradient = 2131166249;
    public static int ic_menu_history = 2131166250;
    public static int ic_menu_news_count = 2131166251;
    public static int ic_menu_notification = 2131166252;
    public static int ic_menu_settings = 2131166253;
    public static int ic_menu_vehicles = 2131166254;
    public static int ic_user = 2131166366;
    public static int ic_user_mock = 2131166367;
    public static int menu_item_background_selector = 2131166405;
}
