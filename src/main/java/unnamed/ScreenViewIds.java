/*
 * Holds integer view identifiers, one static field per name, for app bars, lists, search controls,
 * containers and text labels across several screens. The fields are not final, so each use reads
 * the value at run time.
 */
package unnamed;

public abstract class ScreenViewIds {
    /**
     * The names are in alphabetical order and the values rise in that same order, so a new entry
     * can keep both orders.
     */
    public static int appbar = 2131296363;
    public static int arrow_forward = 2131296366;
    public static int barrier3 = 2131296384;
    public static int barrier4 = 2131296385;
    public static int bottom_text = 2131296398;
    public static int btn_close = 2131296412;
    public static int cl_left_right_container = 2131296556;
    public static int cl_root = 2131296563;
    public static int cl_vehicle = 2131296572;
    public static int cl_vehicle_item = 2131296573;
    public static int collapsing_toolbar = 2131296583;
    public static int fl_content = 2131296730;
    public static int fragment_parking_fixed = 2131296739;
    public static int gradient_content = 2131296753;
    /**
     * ic_arrow_forward and arrow_forward hold different values, so despite the similar names the
     * two fields find different views.
     */
    public static int ic_arrow_forward = 2131296798;
    public static int ic_favorite = 2131296804;
    public static int iv_success_pay = 2131296877;
    public static int layout_vehicle = 2131296897;
    public static int line_1 = 2131296909;
    public static int loading_group = 2131296933;
    public static int no_result = 2131297029;
    public static int pb_news = 2131297077;
    public static int rv_completed_reservations = 2131297148;
    public static int rv_content = 2131297149;
    public static int rv_zones = 2131297172;
    public static int scroll_content = 2131297186;
    public static int search_bar = 2131297189;
    public static int search_string = 2131297200;
    public static int search_view = 2131297201;
    public static int switch_right = 2131297277;
    public static int terms_text = 2131297294;
    public static int tv_address = 2131297366;
    public static int tv_distance = 2131297392;
    public static int tv_fix_terms = 2131297411;
    public static int tv_header_screen = 2131297416;
    public static int tv_info = 2131297421;
    public static int tv_label = 2131297423;
    public static int tv_left = 2131297429;
    public static int tv_legal_entity_name = 2131297431;
    public static int tv_parking_title = 2131297466;
    public static int tv_price = 2131297476;
    public static int tv_state = 2131297497;
    public static int tv_subheader = 2131297500;
    public static int tv_terms = 2131297515;
    public static int tv_time = 2131297521;
    public static int tv_time_limit_info = 2131297523;
    public static int tv_title = 2131297526;
    public static int tv_variants = 2131297542;
    public static int tv_vrp = 2131297550;
    public static int tv_zone = 2131297556;
    /**
     * Same name and value as ViewIds7.user_message, so both fields find the same view.
     */
    public static int user_message = 2131297575;
}
