/*
 * Holds one public static int view identifier per view name, as a table of integer IDs with no
 * behaviour of its own. The fields are static but not final, so they are not compile-time
 * constants: any code can reassign them, and they cannot serve as switch case labels. The numbers
 * strictly increase down the class, so no two names share an ID.
 */
package unnamed;

public abstract class ViewIds10
{
    /**
     * Values rise with the names in ASCII order, with uppercase letters sorting before the
     * underscore. For example, btnExtend at 2131296404 comes before btn_balance at 2131296407, and
     * tvAccessPermission at 2131297340 comes before tv_address at 2131297366. The gaps between
     * numbers belong to no field of this class.
     */
    public static int back = 2131296375;

    public static int bannerContainerView = 2131296379;

    public static int bottom_container = 2131296397;

    public static int btnExtend = 2131296404;

    public static int btnFinish = 2131296405;

    public static int btnFooter = 2131296406;

    /**
     * btn_balance and btn_balance_shadow are consecutive IDs, 2131296407 and 2131296408, but they
     * name two separate views.
     */
    public static int btn_balance = 2131296407;

    public static int btn_balance_shadow = 2131296408;

    public static int btn_report = 2131296419;

    public static int button_negative = 2131296429;

    public static int button_positive = 2131296430;

    public static int button_with_subtitle = 2131296431;

    public static int cardView2 = 2131296441;

    public static int cl_parkomat_panel_container = 2131296559;

    public static int cl_permissions = 2131296562;

    public static int cl_select_reservation_progress_item = 2131296567;

    public static int cl_terminal_panel_container = 2131296569;

    public static int container = 2131296593;

    public static int container_draggable = 2131296596;

    public static int container_draggable_content = 2131296597;

    public static int container_vehicle = 2131296601;

    public static int control_container = 2131296606;

    public static int distance = 2131296649;

    public static int draggablePanelView = 2131296666;

    /**
     * The element fields follow string order, not numeric order: element1 to element12 take
     * 2131296675 to 2131296678, so element10 to element12 sit before element2 at 2131296679. There
     * is no element3, and element4 follows at 2131296680.
     */
    public static int element1 = 2131296675;

    public static int element10 = 2131296676;

    public static int element11 = 2131296677;

    public static int element12 = 2131296678;

    public static int element2 = 2131296679;

    public static int element4 = 2131296680;

    public static int element5 = 2131296681;

    public static int element6 = 2131296682;

    public static int element7 = 2131296683;

    public static int element8 = 2131296684;

    public static int element9 = 2131296685;

    /**
     * element_1 to element_5 form a separate series, 2131296686 to 2131296690, distinct from the
     * fields spelled with the same digits but no underscore.
     */
    public static int element_1 = 2131296686;

    public static int element_2 = 2131296687;

    public static int element_3 = 2131296688;

    public static int element_4 = 2131296689;

    public static int element_5 = 2131296690;

    public static int fragmentContainer = 2131296737;

    public static int guide_line2 = 2131296761;

    public static int icArrow = 2131296789;

    public static int icCar = 2131296790;

    public static int icSearch = 2131296794;

    public static int icStar = 2131296795;

    public static int inc_progress = 2131296819;

    public static int item_progress_bar_transparent = 2131296839;

    public static int iv_banner_nav_arrow = 2131296850;

    public static int iv_car = 2131296851;

    public static int iv_close = 2131296852;

    public static int iv_close_permissions = 2131296853;

    public static int iv_handicapped_filter = 2131296860;

    public static int iv_icon = 2131296862;

    public static int iv_image = 2131296864;

    public static int iv_legend = 2131296865;

    public static int iv_location = 2131296866;

    public static int iv_refresh = 2131296875;

    public static int iv_zoom_minus = 2131296886;

    public static int iv_zoom_plus = 2131296887;

    public static int ll_background = 2131296916;

    public static int ll_handicapped_filter = 2131296919;

    public static int ll_legend = 2131296921;

    public static int ll_location = 2131296922;

    public static int ll_zone = 2131296929;

    public static int loader_transparent = 2131296930;

    public static int map_container_root = 2131296940;

    public static int map_object_loader = 2131296941;

    public static int menu = 2131296969;

    public static int menu_buttons = 2131296970;

    public static int nestedScrollView = 2131297021;

    public static int overlay = 2131297058;

    public static int pb_nearest_parking = 2131297076;

    public static int pb_parkomat = 2131297078;

    public static int pb_terminal = 2131297082;

    public static int progress_bar = 2131297097;

    public static int progress_download_glide = 2131297099;

    public static int relative_container = 2131297118;

    public static int root_panel = 2131297138;

    public static int rv_items = 2131297156;

    public static int rv_prices = 2131297166;

    public static int rv_reservations = 2131297168;

    public static int search_bar = 2131297189;

    public static int select_reservation_progress_item = 2131297205;

    public static int space = 2131297237;

    public static int sw_legend = 2131297271;

    public static int tvAccessPermission = 2131297340;

    public static int tvCategory = 2131297342;

    public static int tvDuration = 2131297347;

    public static int tvLabel = 2131297348;

    public static int tvParkingZone = 2131297351;

    public static int tvReservationEnd = 2131297353;

    /**
     * tvTimer at 2131297355 and tv_timer at 2131297525 are different IDs, as are tvTitle and
     * tv_title. Swapping one spelling for the other refers to a different view.
     */
    public static int tvTimer = 2131297355;

    public static int tvTitle = 2131297356;

    public static int tvTitleEmptyParking = 2131297358;

    public static int tvUpdate = 2131297360;

    public static int tvVrp = 2131297362;

    public static int tvVrpName = 2131297363;

    public static int tv_address = 2131297366;

    public static int tv_close = 2131297376;

    public static int tv_disable_map = 2131297389;

    public static int tv_distance = 2131297392;

    public static int tv_legend = 2131297433;

    public static int tv_menu = 2131297440;

    public static int tv_menu_badge = 2131297441;

    public static int tv_more = 2131297451;

    public static int tv_no_parking_in_radius = 2131297460;

    public static int tv_parkomat_info = 2131297467;

    public static int tv_parkomat_number = 2131297468;

    public static int tv_request_permissions = 2131297478;

    public static int tv_request_permissions_info = 2131297479;

    public static int tv_search = 2131297486;

    public static int tv_subtitle_first = 2131297503;

    public static int tv_subtitle_second = 2131297504;

    public static int tv_subtitle_third = 2131297507;

    public static int tv_terminal_info = 2131297513;

    public static int tv_terminal_title = 2131297514;

    public static int tv_text = 2131297517;

    public static int tv_text_pay = 2131297519;

    public static int tv_timer = 2131297525;

    public static int tv_title = 2131297526;

    public static int tv_vehicles = 2131297545;

    public static int tv_zone_number = 2131297559;

    public static int tv_zone_text = 2131297563;

    public static int user_message = 2131297575;

    /**
     * viewHandel at 2131297583, view_handler at 2131297587 and view_handler_parkomat at 2131297588
     * are three separate IDs despite their similar names.
     */
    public static int viewHandel = 2131297583;

    public static int view_handler = 2131297587;

    public static int view_handler_parkomat = 2131297588;

    /**
     * The constructor does nothing. Because the class is abstract, only a subclass can be
     * instantiated, and the static fields are read without any instance.
     */
    public ViewIds10()
    {
    }
}
