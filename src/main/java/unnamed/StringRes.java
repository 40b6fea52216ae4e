/*
 * Seventy string resource ids are copied here into public static int fields, read by class name
 * with no instance. The first read of any field initializes the class, which runs every assignment
 * below in order. Each assignment reads only R.string and never another field here, so the order
 * has no effect on the values. If a read of R.string fails during that step, the class is left
 * unusable, and every later read of any field here throws NoClassDefFoundError instead of the
 * first error.
 */
package unnamed;

/**
 * Static copies of string ids from R.string. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class StringRes {

    /**
     * A read made while this class is still being initialized, before a field's own line has run,
     * sees the default 0. Android treats 0 as no resource, so a lookup with that value fails.
     */
    public static int about_app_screen_close = R.string.about_app_screen_close;

    public static int accepted_statement_for_payment_parking = R.string.accepted_statement_for_payment_parking;

    public static int accepted_statement_for_refill_account = R.string.accepted_statement_for_refill_account;

    /**
     * barrier_parking, parkomat, street_parking and terminal also appear in Strings, set from the
     * same R.string fields. The copies start equal but are separate variables, so assigning one
     * leaves the other unchanged.
     */
    public static int barrier_parking = R.string.barrier_parking;

    public static int base_national_currency = R.string.base_national_currency;

    public static int bubble_notification_availability_enable = R.string.bubble_notification_availability_enable;

    public static int bubble_notification_availability_title = R.string.bubble_notification_availability_title;

    public static int callback_url_scheme = R.string.callback_url_scheme;

    public static int commission = R.string.commission;

    public static int commission_with_minimum = R.string.commission_with_minimum;

    public static int confirm_dialog_no = R.string.confirm_dialog_no;

    public static int confirm_dialog_yes = R.string.confirm_dialog_yes;

    public static int done = R.string.done;

    public static int driver_license = R.string.driver_license;

    public static int feature_preview_cake_info = R.string.feature_preview_cake_info;

    public static int feature_preview_cake_title = R.string.feature_preview_cake_title;

    public static int fine_status_paid = R.string.fine_status_paid;

    public static int fine_status_payment_confirmation_is_expected = R.string.fine_status_payment_confirmation_is_expected;

    public static int fines_discount = R.string.fines_discount;

    public static int fines_screen_appealed = R.string.fines_screen_appealed;

    public static int fines_screen_canceled = R.string.fines_screen_canceled;

    public static int fines_screen_not_paid = R.string.fines_screen_not_paid;

    public static int fines_screen_paid_fine_subtitle_format = R.string.fines_screen_paid_fine_subtitle_format;

    public static int fines_screen_sent_pristav = R.string.fines_screen_sent_pristav;

    public static int hidden_action_text = R.string.hidden_action_text;

    /**
     * kzt_currency and tj_currency are two distinct ids. Nothing here chooses between them, so the
     * reader of these fields must pick the one it needs.
     */
    public static int kzt_currency = R.string.kzt_currency;

    public static int libraries = R.string.libraries;

    public static int menu_navigation_about_application = R.string.menu_navigation_about_application;

    public static int ok = R.string.ok;

    public static int parking_ended = R.string.parking_ended;

    public static int parking_start = R.string.parking_start;

    public static int parking_title = R.string.parking_title;

    public static int parkomat = R.string.parkomat;

    public static int partially_paid = R.string.partially_paid;

    public static int pay_abonement_callback_abonements = R.string.pay_abonement_callback_abonements;

    public static int pay_fine_callback_host_menu = R.string.pay_fine_callback_host_menu;

    public static int payment_parking_cost_calc = R.string.payment_parking_cost_calc;

    public static int payment_parking_hour_unit = R.string.payment_parking_hour_unit;

    public static int payment_parking_minute_unit = R.string.payment_parking_minute_unit;

    public static int payment_screen_name_parking_and_section_area = R.string.payment_screen_name_parking_and_section_area;

    public static int payment_screen_name_section_area = R.string.payment_screen_name_section_area;

    public static int payment_screen_name_section_cost = R.string.payment_screen_name_section_cost;

    public static int payment_screen_name_section_from_parking_account = R.string.payment_screen_name_section_from_parking_account;

    public static int payment_screen_name_section_pay_extra = R.string.payment_screen_name_section_pay_extra;

    public static int payment_screen_name_section_payment = R.string.payment_screen_name_section_payment;

    public static int refill_account_callback_host_menu = R.string.refill_account_callback_host_menu;

    public static int refill_account_wait_sms = R.string.refill_account_wait_sms;

    public static int refill_fragment_title_toolbar = R.string.refill_fragment_title_toolbar;

    public static int reject_account_callback_host_menu = R.string.reject_account_callback_host_menu;

    public static int reject_pay_fine_callback_host_menu = R.string.reject_pay_fine_callback_host_menu;

    public static int report_problem = R.string.report_problem;

    public static int screen_edit_vehicle_sts = R.string.screen_edit_vehicle_sts;

    /**
     * The four vehicle type ids are duplicated in StringIds from the same R.string fields, so
     * changing one copy at run time does not reach the other.
     */
    public static int screen_edit_vehicle_type_bus = R.string.screen_edit_vehicle_type_bus;

    public static int screen_edit_vehicle_type_car = R.string.screen_edit_vehicle_type_car;

    public static int screen_edit_vehicle_type_motorcycle = R.string.screen_edit_vehicle_type_motorcycle;

    public static int screen_edit_vehicle_type_truck = R.string.screen_edit_vehicle_type_truck;

    public static int shown_action_text = R.string.shown_action_text;

    public static int street_parking = R.string.street_parking;

    public static int street_parking_header = R.string.street_parking_header;

    public static int subtitle_time_wheel_format = R.string.subtitle_time_wheel_format;

    public static int subtitle_time_wheel_short_format = R.string.subtitle_time_wheel_short_format;

    /**
     * Despite the name, this is an R.string id, and so is success_yellow_animation: resolving
     * either yields text, not an animation resource.
     */
    public static int success_animation = R.string.success_animation;

    public static int success_yellow_animation = R.string.success_yellow_animation;

    public static int terminal = R.string.terminal;

    public static int tj_currency = R.string.tj_currency;

    public static int to_continue = R.string.to_continue;

    public static int view_select_reservation_end_reservation = R.string.view_select_reservation_end_reservation;

    public static int view_select_reservation_vrp = R.string.view_select_reservation_vrp;

    public static int view_select_reservation_zone = R.string.view_select_reservation_zone;

    /**
     * The class declares no methods, so these fields are all it offers. A new id is added with
     * another line of the same form, which is assigned at the next class initialization.
     */
    public static int zone = R.string.zone;
}
