/*
 * Maps each drawable name the program uses to a public static int id, read by name as in
 * DrawableIds.ic_close. The class is abstract with no methods, only non-final fields, so any
 * assignment to one changes what every later reader gets. The main list rises from 2131166000 to
 * 2131166517 in declaration order, matching the alphabetical order of the names; the last two
 * fields sit outside that order.
 */
package unnamed;

public abstract class DrawableIds {
    /**
     * background_badge is 2131166000 and background_dark_rounded is 2131166002, so not every value
     * in the range has a field. Of the 518 values from 2131166000 to 2131166517, the 172 fields of
     * the main list plus the two at the end name 174.
     */
    public static int background_badge = 2131166000;
    public static int background_dark_rounded = 2131166002;
    public static int background_reservation_collapsed_gray = 2131166004;
    public static int background_round = 2131166005;
    public static int background_selectable = 2131166006;
    public static int background_tab_layout = 2131166007;
    public static int background_tab_selected = 2131166008;
    public static int background_white_rounded = 2131166009;
    public static int background_white_top_rounded24 = 2131166010;
    public static int blue_rounded_background_dark = 2131166012;
    public static int blue_rounded_background_light = 2131166013;
    /**
     * The nine border_rectangle fields hold consecutive values from 2131166017 to 2131166025. They
     * are grouped by size, then ordered gray, green, red within each size.
     */
    public static int border_rectangle_medium_12_gray = 2131166017;
    public static int border_rectangle_medium_12_green = 2131166018;
    public static int border_rectangle_medium_12_red = 2131166019;
    public static int border_rectangle_medium_16_gray = 2131166020;
    public static int border_rectangle_medium_16_green = 2131166021;
    public static int border_rectangle_medium_16_red = 2131166022;
    public static int border_rectangle_small_gray = 2131166023;
    public static int border_rectangle_small_green = 2131166024;
    public static int border_rectangle_small_red = 2131166025;
    public static int button_legend_selector = 2131166037;
    public static int button_location_selector = 2131166038;
    public static int button_zoom_minus_selector = 2131166039;
    public static int button_zoom_plus_selector = 2131166040;
    public static int card = 2131166041;
    public static int cursor_bold = 2131166064;
    public static int divider = 2131166071;
    public static int divider_dart = 2131166072;
    public static int divider_light = 2131166073;
    /**
     * The five gradient fields and the five green fields that follow form one run of ten
     * consecutive values, from 2131166102 to 2131166111.
     */
    public static int gradient_bottom_panel = 2131166102;
    public static int gradient_green = 2131166103;
    public static int gradient_red = 2131166104;
    public static int gradient_start_panel = 2131166105;
    public static int gradient_yellow = 2131166106;
    public static int green_cursor = 2131166107;
    public static int green_rounded_background = 2131166108;
    public static int green_rounded_background_dark = 2131166109;
    /**
     * The name green_rounded_background_ligth is used as written, and code must match that
     * spelling to reach 2131166110.
     */
    public static int green_rounded_background_ligth = 2131166110;
    public static int green_rounded_background_shadow = 2131166111;
    public static int ic_action_done_white_24dp = 2131166118;
    public static int ic_add = 2131166120;
    public static int ic_add_vehicle = 2131166121;
    public static int ic_arrow_back = 2131166123;
    public static int ic_arrow_back_green = 2131166125;
    public static int ic_arrow_back_white = 2131166126;
    public static int ic_arrow_bottom = 2131166127;
    public static int ic_arrow_end = 2131166129;
    public static int ic_arrow_forward = 2131166130;
    public static int ic_arrow_right = 2131166131;
    public static int ic_arrow_top = 2131166133;
    /**
     * The four ic_bank_card fields run from 2131166134 to 2131166137.
     */
    public static int ic_bank_card_master_card = 2131166134;
    public static int ic_bank_card_mir = 2131166135;
    public static int ic_bank_card_union_pay = 2131166136;
    public static int ic_bank_card_visa = 2131166137;
    public static int ic_basket_red = 2131166140;
    public static int ic_bike_fed = 2131166143;
    public static int ic_bin = 2131166145;
    /**
     * The nine ic_bus fields cover 2131166153 to 2131166162 but skip 2131166160: ic_bus_fed is
     * 2131166159 and ic_bus_mini is 2131166161.
     */
    public static int ic_bus_bottom = 2131166153;
    public static int ic_bus_bottom_mask = 2131166154;
    public static int ic_bus_center = 2131166155;
    public static int ic_bus_center_mask = 2131166156;
    public static int ic_bus_circle = 2131166157;
    public static int ic_bus_circle_black = 2131166158;
    public static int ic_bus_fed = 2131166159;
    public static int ic_bus_mini = 2131166161;
    public static int ic_bus_mini_circle = 2131166162;
    /**
     * The ic_car block has the same shape as the bus block: nine fields from 2131166173 to
     * 2131166181, then ic_car_mini at 2131166183 after a skipped value, and ic_car_mini_circle at
     * 2131166184.
     */
    public static int ic_car = 2131166173;
    public static int ic_car_bottom = 2131166174;
    public static int ic_car_bottom_mask = 2131166175;
    public static int ic_car_center = 2131166176;
    public static int ic_car_center_mask = 2131166177;
    public static int ic_car_circle = 2131166178;
    public static int ic_car_circle_black = 2131166179;
    public static int ic_car_ellipce_black = 2131166180;
    public static int ic_car_fed = 2131166181;
    public static int ic_car_mini = 2131166183;
    public static int ic_car_mini_circle = 2131166184;
    public static int ic_clear = 2131166188;
    public static int ic_close = 2131166191;
    public static int ic_close_search = 2131166192;
    public static int ic_delete = 2131166197;
    public static int ic_done = 2131166201;
    public static int ic_drag_indicator = 2131166202;
    public static int ic_edit = 2131166203;
    public static int ic_event_signal_menu_btn = 2131166206;
    public static int ic_fed_splash_logo = 2131166210;
    public static int ic_item_choice = 2131166219;
    public static int ic_legend = 2131166222;
    public static int ic_legend_tapped = 2131166226;
    public static int ic_location = 2131166227;
    public static int ic_location_tapped = 2131166229;
    /**
     * ic_mot_mini_circle at 2131166256 and ic_moto_mini_circle at 2131166262 are separate fields
     * with different values. Picking the wrong name yields a different id without any compile
     * error.
     */
    public static int ic_mock_photo = 2131166255;
    public static int ic_mot_mini_circle = 2131166256;
    public static int ic_moto_bottom = 2131166257;
    public static int ic_moto_bottom_mask = 2131166258;
    public static int ic_moto_center = 2131166259;
    public static int ic_moto_center_mask = 2131166260;
    public static int ic_moto_mini = 2131166261;
    public static int ic_moto_mini_circle = 2131166262;
    public static int ic_motorcycle_circle = 2131166263;
    public static int ic_motorcycle_circle_black = 2131166264;
    public static int ic_no_payment_methods = 2131166269;
    public static int ic_parking_gate_search = 2131166278;
    public static int ic_parking_gray_sign = 2131166279;
    public static int ic_parking_search = 2131166296;
    public static int ic_parking_sign = 2131166297;
    public static int ic_parkomat_search = 2131166302;
    /**
     * Each ic_payment_methods pair sits side by side, with the _no_rect variant one above the
     * plain one. For example, ic_payment_methods_bankcard is 2131166309 and
     * ic_payment_methods_bankcard_no_rect is 2131166310. The ten pair fields run consecutively to
     * 2131166318.
     */
    public static int ic_payment_methods_bankcard = 2131166309;
    public static int ic_payment_methods_bankcard_no_rect = 2131166310;
    public static int ic_payment_methods_google_pay = 2131166311;
    public static int ic_payment_methods_google_pay_no_rect = 2131166312;
    public static int ic_payment_methods_sberbank = 2131166313;
    public static int ic_payment_methods_sberbank_no_rect = 2131166314;
    public static int ic_payment_methods_sms = 2131166315;
    public static int ic_payment_methods_sms_no_rect = 2131166316;
    public static int ic_payment_methods_youmoney = 2131166317;
    public static int ic_payment_methods_youmoney_no_rect = 2131166318;
    /**
     * The two ic_placeholder_gary fields continue that run, at 2131166319 and 2131166320; the
     * names are kept as spelled.
     */
    public static int ic_placeholder_gary_medium = 2131166319;
    public static int ic_placeholder_gary_small = 2131166320;
    public static int ic_question_about = 2131166324;
    public static int ic_red_warning = 2131166325;
    public static int ic_refill = 2131166326;
    public static int ic_search_item = 2131166332;
    public static int ic_selected = 2131166334;
    public static int ic_selection_blue = 2131166335;
    public static int ic_splash = 2131166339;
    public static int ic_star = 2131166340;
    public static int ic_star_16x16 = 2131166341;
    public static int ic_star_favorite = 2131166342;
    public static int ic_status_bar_sync = 2131166344;
    public static int ic_status_paid_error = 2131166345;
    public static int ic_terminal_search = 2131166351;
    public static int ic_title = 2131166353;
    /**
     * The nine ic_truck fields hold consecutive values from 2131166355 to 2131166363.
     */
    public static int ic_truck_bottom = 2131166355;
    public static int ic_truck_bottom_mask = 2131166356;
    public static int ic_truck_center = 2131166357;
    public static int ic_truck_center_mask = 2131166358;
    public static int ic_truck_circle = 2131166359;
    public static int ic_truck_circle_black = 2131166360;
    public static int ic_truck_fed = 2131166361;
    public static int ic_truck_mini = 2131166362;
    public static int ic_truck_mini_circle = 2131166363;
    public static int ic_warning = 2131166370;
    /**
     * The four zoom fields run from 2131166373 to 2131166376, each tapped variant one above its
     * plain icon.
     */
    public static int ic_zoom_minus = 2131166373;
    public static int ic_zoom_minus_tapped = 2131166374;
    public static int ic_zoom_plus = 2131166375;
    public static int ic_zoom_plus_tapped = 2131166376;
    public static int image_payment_success = 2131166378;
    public static int image_payment_success_anim = 2131166379;
    public static int message_view_rounded_background = 2131166406;
    /**
     * new_card at 2131166450 comes forty-four after message_view_rounded_background at 2131166406,
     * one of the widest gaps in the list.
     */
    public static int new_card = 2131166450;
    public static int phone = 2131166475;
    public static int progress_drawable = 2131166476;
    public static int report_rounded_button_background = 2131166477;
    public static int round_right_corners = 2131166479;
    public static int round_top_corners = 2131166480;
    public static int round_top_right_corner = 2131166481;
    public static int search_dark = 2131166485;
    public static int search_light = 2131166492;
    public static int selected_rounded_payment_method_dark = 2131166494;
    public static int selected_rounded_payment_method_light = 2131166495;
    /**
     * The two splash_background_fed fields sit next to each other, dark at 2131166497 and light at
     * 2131166498.
     */
    public static int splash_background_fed_dark = 2131166497;
    public static int splash_background_fed_light = 2131166498;
    public static int style_medium_12_stroke_edittext = 2131166500;
    public static int style_medium_16_stroke_edittext = 2131166501;
    public static int style_small_stroke_edittext = 2131166502;
    public static int tap_background = 2131166507;
    public static int transparent_rounded_background_radius_16 = 2131166512;
    public static int vrp_border_background = 2131166513;
    /**
     * The three white_rounded fields close the ascending list.
     * white_rounded_background_light_radius_16 holds its highest value, 2131166517.
     */
    public static int white_rounded_background_dark = 2131166515;
    public static int white_rounded_background_light = 2131166516;
    public static int white_rounded_background_light_radius_16 = 2131166517;

    // Names the code reads from this table that it did not list: the same id as R gives for the name.
    public static int ic_for_desabled_circle = 2131166213;
    /**
     * These two break the ascending order. ic_for_desabled_circle at 2131166213 falls between
     * ic_fed_splash_logo at 2131166210 and ic_item_choice at 2131166219, and ic_schedule_circle at
     * 2131166329 falls between ic_refill at 2131166326 and ic_search_item at 2131166332. Neither
     * repeats a value in the main list.
     */
    public static int ic_schedule_circle = 2131166329;
}
