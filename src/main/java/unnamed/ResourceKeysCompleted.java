/*
 * Holds named int values as public static fields of an abstract class, so they are read without an
 * instance. None is final, so each is an ordinary static that is read at run time rather than a
 * compile-time constant, and any code can reassign it.
 */
package unnamed;

public abstract class ResourceKeysCompleted {
    /**
     * The fields appear in alphabetical order of name, and their values rise in the same order,
     * from this one up to zone_format_string.
     */
    public static int day_end_time = 2131886259;

    /**
     * The seven failed_limit_ended_today_ fields take consecutive values, 2131886332 to
     * 2131886338, one per field in name order, starting 73 above day_end_time.
     */
    public static int failed_limit_ended_today_money = 2131886332;

    public static int failed_limit_ended_today_need_change_vrp_or_zone = 2131886333;

    public static int failed_limit_ended_today_payment_not_available_other = 2131886334;

    public static int failed_limit_ended_today_schedule = 2131886335;

    public static int failed_limit_ended_today_vehicle_type_forbidden = 2131886336;

    public static int failed_limit_ended_today_vrp = 2131886337;

    public static int failed_limit_ended_today_zone_number = 2131886338;

    /**
     * From here the fixparking_ fields run without a gap: 52 fields, 2131886450 through
     * 2131886501, each one greater than the field before it.
     */
    public static int fixparking_completed_reservation_apply = 2131886450;

    public static int fixparking_completed_reservation_await_sms = 2131886451;

    public static int fixparking_completed_reservation_changes_blocked = 2131886452;

    public static int fixparking_completed_reservation_confirmation_of_condition = 2131886453;

    public static int fixparking_completed_reservation_extra_payment_required = 2131886454;

    public static int fixparking_completed_reservation_extra_payment_required_short = 2131886455;

    public static int fixparking_completed_reservation_fixed_parking = 2131886456;

    public static int fixparking_completed_reservation_has_become_cheaper = 2131886457;

    public static int fixparking_completed_reservation_has_become_cheaper_driver = 2131886458;

    public static int fixparking_completed_reservation_has_become_cheaper_short = 2131886459;

    public static int fixparking_completed_reservation_legal_entity_disabled = 2131886460;

    public static int fixparking_completed_reservation_new_duration = 2131886461;

    public static int fixparking_completed_reservation_no_changes = 2131886462;

    public static int fixparking_completed_reservation_parking_account = 2131886463;

    public static int fixparking_completed_reservation_parking_has_been_fixed = 2131886464;

    public static int fixparking_completed_reservation_parking_time = 2131886465;

    public static int fixparking_completed_reservation_payment = 2131886466;

    public static int fixparking_completed_reservation_request_accepted = 2131886467;

    public static int fixparking_completed_reservation_rules = 2131886468;

    public static int fixparking_completed_reservation_rules_link = 2131886469;

    public static int fixparking_completed_reservation_time_in_parking_value = 2131886470;

    public static int fixparking_completed_reservation_title = 2131886471;

    public static int fixparking_completed_reservation_total_cost = 2131886472;

    public static int fixparking_completed_reservation_vehicle = 2131886473;

    public static int fixparking_completed_reservation_vrp_or_zone_changing = 2131886474;

    public static int fixparking_completed_reservation_zone = 2131886475;

    /**
     * The fixparking_fixparking_ group carries the run on at 2131886476, one above
     * fixparking_completed_reservation_zone.
     */
    public static int fixparking_fixparking_duration_with_zone = 2131886476;

    public static int fixparking_fixparking_expand_footer_info = 2131886477;

    public static int fixparking_fixparking_feature_auto_info = 2131886478;

    public static int fixparking_fixparking_feature_info = 2131886479;

    public static int fixparking_fixparking_fixed = 2131886480;

    public static int fixparking_fixparking_footer_info = 2131886481;

    public static int fixparking_fixparking_start_yesterday = 2131886482;

    public static int fixparking_fixparking_terms_title = 2131886483;

    public static int fixparking_fixparking_time_limit_info = 2131886484;

    public static int fixparking_fixparking_time_remaining_limit_info = 2131886485;

    public static int fixparking_fixparking_title = 2131886486;

    public static int fixparking_fixparking_usecase_info = 2131886487;

    /**
     * The seven parkingfixed_ fields follow at 2131886488 to 2131886494, still without a gap.
     */
    public static int fixparking_parkingfixed_subtitle_legal_entity_refunded = 2131886488;

    public static int fixparking_parkingfixed_subtitle_parking_fixed = 2131886489;

    public static int fixparking_parkingfixed_subtitle_parking_fixed_newsum = 2131886490;

    public static int fixparking_parkingfixed_subtitle_parking_fixed_refunded = 2131886491;

    public static int fixparking_parkingfixed_subtitle_parking_fixed_same_sum = 2131886492;

    public static int fixparking_parkingfixed_subtitle_transport = 2131886493;

    public static int fixparking_parkingfixed_subtitle_zone = 2131886494;

    public static int fixparking_selectionzone_zone_number = 2131886495;

    /**
     * The six fixparking_terms_ fields close the run at 2131886496 to 2131886501, one after the
     * selectionzone field.
     */
    public static int fixparking_terms_after = 2131886496;

    public static int fixparking_terms_end = 2131886497;

    public static int fixparking_terms_prematurely = 2131886498;

    public static int fixparking_terms_text = 2131886499;

    public static int fixparking_terms_title = 2131886500;

    public static int fixparking_terms_variants = 2131886501;

    /**
     * After the fixparking_ run the values jump. nothing_found is 261 above
     * fixparking_terms_variants, so the fields from here on are not consecutive.
     */
    public static int nothing_found = 2131886762;

    /**
     * This value is 225 above nothing_found.
     */
    public static int reservation_ended_today_change_do_no_change_vrp = 2131886987;

    /**
     * This value is 84 above the field before it.
     */
    public static int show_on_map = 2131887071;

    /**
     * This is the largest value, 107 above show_on_map.
     */
    public static int zone_format_string = 2131887178;
}
