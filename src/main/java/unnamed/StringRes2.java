package unnamed;

/**
 * Another table of named int values, public non-final statics like ProfileStringRes, so readers
 * load them at run time and they cannot be switch case labels. Names sort in the same order as
 * their values rise, and the table shares one ascending order with ProfileStringRes:
 * not_parking_in_radius 2131886758 falls between not_confirmed 2131886757 and not_required
 * 2131886759 there.
 */
public abstract class StringRes2 {
    public static int allow_access_in_settings = 2131886136;
    public static int banner_onboarding_reservation_corection = 2131886150;
    public static int banner_update_application_available = 2131886151;
    public static int banner_update_application_downloaded = 2131886152;
    public static int cancel_reservation_success_title = 2131886180;
    public static int cancel_reservation_success_title_legal_entity = 2131886181;
    /**
     * The four comparking_additionaly_info_ entries are consecutive, one per suffix.
     */
    public static int comparking_additionaly_info_levels = 2131886229;
    public static int comparking_additionaly_info_note = 2131886230;
    public static int comparking_additionaly_info_schedule = 2131886231;
    public static int comparking_additionaly_info_tariff = 2131886232;
    /**
     * The two confirm_dialog_ groups each hold info, negative_text, positive_text and title in
     * that value order, with a gap of two values between the groups.
     */
    public static int confirm_dialog_google_play_info = 2131886236;
    public static int confirm_dialog_google_play_negative_text = 2131886237;
    public static int confirm_dialog_google_play_positive_text = 2131886238;
    public static int confirm_dialog_google_play_title = 2131886239;
    public static int confirm_dialog_remarks_info = 2131886242;
    public static int confirm_dialog_remarks_negative_text = 2131886243;
    public static int confirm_dialog_remarks_positive_text = 2131886244;
    public static int confirm_dialog_remarks_title = 2131886245;
    public static int data_background_sync_notification_text = 2131886255;
    public static int distance_format_string = 2131886270;
    /**
     * The fifteen featuremap_legend_ entries run without gaps from 2131886359 to 2131886373 in
     * name order, so pay_point at 2131886368 comes before payable_parking_lot at 2131886369,
     * because an underscore sorts before a letter.
     */
    public static int featuremap_legend_a_lot_of_free_spaces = 2131886359;
    public static int featuremap_legend_barrier_parking = 2131886360;
    public static int featuremap_legend_blocked_parking = 2131886361;
    public static int featuremap_legend_few_free_spaces = 2131886362;
    public static int featuremap_legend_free_parking_lot = 2131886363;
    public static int featuremap_legend_handicapped_switch = 2131886364;
    public static int featuremap_legend_paid_parking = 2131886365;
    public static int featuremap_legend_parking_social_object = 2131886366;
    public static int featuremap_legend_parkomat = 2131886367;
    public static int featuremap_legend_pay_point = 2131886368;
    public static int featuremap_legend_payable_parking_lot = 2131886369;
    public static int featuremap_legend_some_free_spaces = 2131886370;
    public static int featuremap_legend_title = 2131886371;
    public static int featuremap_legend_unknown_of_free_spaces = 2131886372;
    public static int featuremap_legend_very_few_free_spaces = 2131886373;
    public static int free_parking_text = 2131886505;
    public static int from_date = 2131886506;
    public static int google_play_url_format = 2131886525;
    public static int install = 2131886545;
    public static int legal_entity_push_text = 2131886560;
    /**
     * The four location_dialog_ entries run from 2131886579 to 2131886582, and
     * lockable_bottom_sheet_behavior takes the next value.
     */
    public static int location_dialog_access_message = 2131886579;
    public static int location_dialog_i_agree = 2131886580;
    public static int location_dialog_no = 2131886581;
    public static int location_dialog_permission_message = 2131886582;
    public static int lockable_bottom_sheet_behavior = 2131886583;
    /**
     * The three nearest_panel_ entries are consecutive, and nearest_parkings comes right after
     * them.
     */
    public static int nearest_panel_menu = 2131886740;
    public static int nearest_panel_search = 2131886741;
    public static int nearest_panel_vehicles = 2131886742;
    public static int nearest_parkings = 2131886743;
    public static int no_access_to_geodata = 2131886751;
    public static int not_parking_in_radius = 2131886758;
    public static int parked_now = 2131886789;
    public static int parking_nearby = 2131886798;
    public static int payment_on_the_spot = 2131886851;
    public static int rate_me_default_feedback_category = 2131886953;
    /**
     * selected_terminal_title and view_selected_terminal_title, like the two payment_type names,
     * are separate entries with different values, so the prefix picks a different one.
     */
    public static int selected_parkomat_address = 2131887055;
    public static int selected_terminal_payment_type = 2131887057;
    public static int selected_terminal_title = 2131887058;
    public static int subway = 2131887083;
    public static int update = 2131887126;
    /**
     * The eleven view_select_reservation_ entries are consecutive from 2131887143 to 2131887153,
     * followed directly by the three view_selected_ entries and then wait_loading at 2131887157.
     */
    public static int view_select_reservation_can_be_extended_after = 2131887143;
    public static int view_select_reservation_confirm_action = 2131887144;
    public static int view_select_reservation_end_reservation = 2131887145;
    public static int view_select_reservation_extension_is_currently_unavailable = 2131887146;
    public static int view_select_reservation_final_alert = 2131887147;
    public static int view_select_reservation_ok = 2131887148;
    public static int view_select_reservation_to_extended = 2131887149;
    public static int view_select_reservation_to_finish = 2131887150;
    public static int view_select_reservation_vrp = 2131887151;
    public static int view_select_reservation_vrp_and_zone = 2131887152;
    public static int view_select_reservation_zone = 2131887153;
    public static int view_selected_parkomat_number = 2131887154;
    public static int view_selected_terminal_payment_type = 2131887155;
    public static int view_selected_terminal_title = 2131887156;
    public static int wait_loading = 2131887157;
    public static int we_cannot_find_you_on_map = 2131887160;
    public static int zone_format_string = 2131887178;
}
