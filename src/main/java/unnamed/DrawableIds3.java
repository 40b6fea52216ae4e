/*
 * Table of int ids with one public static field per drawable name. The names run alphabetically
 * and the values rise in the same order. The fields are not final, so any code may reassign them,
 * and readers get the latest value.
 */
package unnamed;

public abstract class DrawableIds3 {
    public static int background_card = 2131166001;
    public static int background_zone = 2131166011;
    /**
     * Burger button ids come in several families (button_burger, ic_btn_burger, ic_button_burger
     * and the onboarding pair), each with its own value, and the tapped variants pair with the
     * plain ones.
     */
    public static int button_burger = 2131166034;
    public static int button_burger_tapped = 2131166035;
    public static int button_handicapped_filter = 2131166036;
    public static int drawable_background_black = 2131166074;
    public static int drawable_background_white = 2131166075;
    /**
     * The free-space level icons are spread through the list by alphabet (a_lot, few, many, some,
     * very_few and unknown_of_free_spaces), so they are not contiguous.
     */
    public static int ic_a_lot_of_free_spaces = 2131166117;
    public static int ic_arrow_right = 2131166131;
    public static int ic_banner_nav_arrow = 2131166139;
    public static int ic_blocked_parking = 2131166146;
    public static int ic_btn_burger = 2131166147;
    public static int ic_btn_burger_tapped = 2131166148;
    public static int ic_button_burger = 2131166164;
    public static int ic_car = 2131166173;
    public static int ic_car_ellipce_black = 2131166180;
    public static int ic_car_selected = 2131166185;
    public static int ic_car_selected_sticker = 2131166186;
    public static int ic_clear = 2131166188;
    public static int ic_distance = 2131166200;
    public static int ic_few_free_spaces = 2131166211;
    public static int ic_filled_parking_place = 2131166212;
    public static int ic_for_desabled_circle = 2131166213;
    public static int ic_free_parking_lot = 2131166214;
    /**
     * The handicapped filter has a plain icon and an enabled icon, next to
     * button_handicapped_filter above.
     */
    public static int ic_handicapped_filter = 2131166216;
    public static int ic_handicapped_filter_enabled = 2131166217;
    public static int ic_legend_handicapped = 2131166223;
    public static int ic_legend_parkomat = 2131166224;
    public static int ic_legend_pay_point = 2131166225;
    public static int ic_location_blue = 2131166228;
    public static int ic_many_free_spaces = 2131166236;
    public static int ic_me_pin = 2131166237;
    public static int ic_menu = 2131166238;
    public static int ic_onboarding_btn_burger = 2131166270;
    public static int ic_onboarding_button_burger = 2131166271;
    public static int ic_paid_parking = 2131166273;
    /**
     * The parking marker colours black, blue, green, red, vinous and yellow each have a _selected
     * partner whose id is one higher, e.g. ic_parking_red 2131166294 and ic_parking_red_selected
     * 2131166295. Do not assume that step elsewhere: ic_terminal and ic_terminal_selected differ
     * by 3.
     */
    public static int ic_parking_black = 2131166274;
    public static int ic_parking_black_selected = 2131166275;
    public static int ic_parking_blue = 2131166276;
    public static int ic_parking_blue_selected = 2131166277;
    public static int ic_parking_green = 2131166280;
    public static int ic_parking_green_selected = 2131166281;
    /**
     * Handicapped markers repeat the colour scheme and add a blocked variant. Plain
     * ic_parking_handicapped and its selected form are 7 apart, not adjacent.
     */
    public static int ic_parking_handicapped = 2131166282;
    public static int ic_parking_handicapped_blocked = 2131166283;
    public static int ic_parking_handicapped_blocked_selected = 2131166284;
    public static int ic_parking_handicapped_green = 2131166285;
    public static int ic_parking_handicapped_green_selected = 2131166286;
    public static int ic_parking_handicapped_red = 2131166287;
    public static int ic_parking_handicapped_red_selected = 2131166288;
    public static int ic_parking_handicapped_selected = 2131166289;
    public static int ic_parking_handicapped_vinous = 2131166290;
    public static int ic_parking_handicapped_vinous_selected = 2131166291;
    public static int ic_parking_handicapped_yellow = 2131166292;
    public static int ic_parking_handicapped_yellow_selected = 2131166293;
    public static int ic_parking_red = 2131166294;
    public static int ic_parking_red_selected = 2131166295;
    public static int ic_parking_vinous = 2131166298;
    public static int ic_parking_vinous_selected = 2131166299;
    public static int ic_parking_yellow = 2131166300;
    public static int ic_parking_yellow_selected = 2131166301;
    /**
     * The parling spelling is part of the field name and must match wherever the field is
     * referenced.
     */
    public static int ic_parling_social_object = 2131166303;
    public static int ic_parling_social_object_selected = 2131166304;
    /**
     * Pay point and terminal each have plain, mini and selected variants.
     */
    public static int ic_pay_point = 2131166305;
    public static int ic_pay_point_mini = 2131166306;
    public static int ic_pay_point_selected = 2131166307;
    public static int ic_payable_parking_lot = 2131166308;
    public static int ic_refresh = 2131166327;
    public static int ic_schedule_circle = 2131166329;
    public static int ic_search_parking = 2131166333;
    public static int ic_social_object = 2131166337;
    public static int ic_some_free_spaces = 2131166338;
    public static int ic_terminal = 2131166349;
    public static int ic_terminal_mini = 2131166350;
    public static int ic_terminal_selected = 2131166352;
    public static int ic_unknown_of_free_spaces = 2131166364;
    public static int ic_vehicles = 2131166368;
    public static int ic_very_few_free_spaces = 2131166369;
    /**
     * Shared backgrounds, selectors, the shimmer and the text colour come last in the range.
     */
    public static int rounded_background_gray = 2131166482;
    public static int rounded_background_selector = 2131166483;
    public static int rounded_text_selector = 2131166484;
    public static int shimmer_gray_rounded = 2131166496;
    public static int text_color = 2131166509;
}
