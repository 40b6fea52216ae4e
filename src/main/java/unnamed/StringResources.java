/*
 * Thirty-four string resource ids are kept here as public static int fields, set when the class is
 * first initialized, which the first read of any of them triggers. The assignments run top to
 * bottom. Each reads only R.string and never another field here, so the block near the end that is
 * out of alphabetical order yields the same values it would anywhere else.
 */
package unnamed;

/**
 * Static copies of string ids from R.string that the sign-in, payment history and fines screens
 * read under this name.
 */
public abstract class StringResources {

    /**
     * Each field holds an id, not text. Turning it into a string takes Android's Resources, for
     * example getString(id), or getString(id, args) when the resource has placeholders.
     */
    public static int and = R.string.and;

    public static int data_background_sync_notification_text = R.string.data_background_sync_notification_text;

    public static int email_restore_info = R.string.email_restore_info;

    public static int enter_by_email = R.string.enter_by_email;

    public static int enter_by_sms = R.string.enter_by_sms;

    /**
     * The six failed_limit fields are separate ids, so code that picks one must branch on its own
     * case, since nothing here maps a case to an id.
     */
    public static int failed_limit_money = R.string.failed_limit_money;

    public static int failed_limit_other = R.string.failed_limit_other;

    public static int failed_limit_other_for_renew = R.string.failed_limit_other_for_renew;

    public static int failed_limit_schedule_will_be_available = R.string.failed_limit_schedule_will_be_available;

    public static int failed_limit_vehicle = R.string.failed_limit_vehicle;

    public static int failed_limit_zone = R.string.failed_limit_zone;

    public static int input_phone_number = R.string.input_phone_number;

    public static int payer_selection_available_from = R.string.payer_selection_available_from;

    public static int payer_selection_available_until = R.string.payer_selection_available_until;

    public static int payer_selection_day_end_time = R.string.payer_selection_day_end_time;

    public static int payer_selection_will_be_available_today_from = R.string.payer_selection_will_be_available_today_from;

    public static int payer_selection_will_be_available_tomorrow_from = R.string.payer_selection_will_be_available_tomorrow_from;

    public static int phone = R.string.phone;

    public static int phone_restore_info = R.string.phone_restore_info;

    public static int relogin_required = R.string.relogin_required;

    public static int restore_email = R.string.restore_email;

    public static int restore_title = R.string.restore_title;

    /**
     * The three user_agreement_title ids are independent fields. The trailing number is part of
     * each name, not an index that code could compute an id from.
     */
    public static int user_agreement_title_1 = R.string.user_agreement_title_1;

    public static int user_agreement_title_2 = R.string.user_agreement_title_2;

    public static int user_agreement_title_3 = R.string.user_agreement_title_3;

    public static int payment_history_vehicle_and_zone_format_cancel = R.string.payment_history_vehicle_and_zone_format_cancel;

    public static int canceled = R.string.canceled;

    public static int payment_history_vehicle_and_zone_format_without_date_cancel = R.string.payment_history_vehicle_and_zone_format_without_date_cancel;

    public static int payment_history_early_parking_termination_format = R.string.payment_history_early_parking_termination_format;

    public static int gated_parking_format_string = R.string.gated_parking_format_string;

    public static int payment_history_subscription_purchase = R.string.payment_history_subscription_purchase;

    public static int payment_history_legal_entity_vehicle_and_zone_format = R.string.payment_history_legal_entity_vehicle_and_zone_format;

    public static int payment_history_vehicle_and_zone_format = R.string.payment_history_vehicle_and_zone_format;

    public static int toolbar_title_email_report = R.string.toolbar_title_email_report;
}
