/*
 * Holds view id numbers as public static int fields, written as fixed literals and listed out of
 * numeric order.
 */
package unnamed;

/**
 * Fields are static but not final, so they are not compile-time constants and any code can
 * reassign them.
 */
public abstract class ViewIds9 {
    public static int added = 2131296345;

    public static int tv_zones = 2131297564;

    public static int vrp_field = 2131297603;

    public static int tv_driver_phone = 2131297396;

    public static int root = 2131297134;

    public static int wrapper_layout = 2131297645;

    public static int clear_search = 2131296576;

    public static int tv_time_alternative = 2131297522;

    public static int search_field = 2131297193;

    public static int tv_text = 2131297517;

    public static int user_message = 2131297575;

    public static int tv_no_limits = 2131297457;

    public static int action_search = 2131296333;

    public static int rv_limits = 2131297159;

    public static int tv_zones_limit_title = 2131297565;

    public static int week_view = 2131297605;

    public static int toolbar_legal_entity_search = 2131297327;

    public static int tv_contact_admin = 2131297379;

    public static int progress_bar = 2131297097;

    public static int info_title = 2131296828;

    public static int iv_vehicle_type = 2131296884;

    public static int tv_money_limit_title = 2131297450;

    /**
     * tv_time is 2131297521 and tv_time_alternative, listed further up, is 2131297522.
     */
    public static int tv_time = 2131297521;

    public static int tv_vehicles_limit_title = 2131297547;

    public static int tv_limits_title = 2131297437;

    public static int cl_container_rb = 2131296553;

    /**
     * tv_money_count, tv_money_limit and tv_money_limit_title take 2131297448 to 2131297450 in
     * name order, though they are listed apart.
     */
    public static int tv_money_count = 2131297448;

    public static int inc_toolbar = 2131296821;

    /**
     * app_bar (2131296362) and appbar (2131296363) are two different numbers, so the two names are
     * not interchangeable.
     */
    public static int app_bar = 2131296362;

    public static int description_layout = 2131296629;

    public static int tv_schedules_limit_title = 2131297485;

    public static int tv_filter = 2131297409;

    public static int tv_vehicles_count = 2131297546;

    public static int tv_money_limit = 2131297449;

    public static int check = 2131296451;

    public static int rb_call = 2131297109;

    public static int cl_legalentity_container = 2131296557;

    public static int rv_legal_entities = 2131297157;

    public static int appbar = 2131296363;

    public static int info = 2131296827;

    public static int group = 2131296757;

    /**
     * progress is 2131297095 and progress_bar is 2131297097; the two names are different ids.
     */
    public static int progress = 2131297095;

    public static int vehicles = 2131297580;

    public static int tv_limits = 2131297436;
}
