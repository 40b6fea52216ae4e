/*
 * Gathers the string ids that shared code resolves through a resource manager, among them the
 * vehicle type names that CommonExtensions.getLabelOrType falls back to.
 */
package unnamed;

/**
 * Static copies of string ids from R.string. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class CommonStringIds {

    /**
     * None of these fields is final, so Java does not treat them as compile-time constants: they
     * cannot be case labels in a switch, and every reader, Kotlin callers included, loads the
     * current field value rather than an inlined number.
     */
    public static int all_zones = R.string.all_zones;

    /**
     * Each field holds only an id; turning it into text, and supplying any arguments that a string
     * takes, is left to the caller.
     */
    public static int app_version = R.string.app_version;

    public static int callback_url_scheme = R.string.callback_url_scheme;

    public static int change_reservation_with_pay_callback_host_main = R.string.change_reservation_with_pay_callback_host_main;

    public static int commission = R.string.commission;

    public static int commission_with_minimum = R.string.commission_with_minimum;

    public static int device_name = R.string.device_name;

    public static int exception_message_no_connection = R.string.exception_message_no_connection;

    public static int exception_message_payment_error = R.string.exception_message_payment_error;

    public static int exception_message_request_timeout = R.string.exception_message_request_timeout;

    public static int extend_by = R.string.extend_by;

    public static int internal_error = R.string.internal_error;

    public static int just_error = R.string.just_error;

    public static int max_count_fines = R.string.max_count_fines;

    public static int parking_end_reminder = R.string.parking_end_reminder;

    public static int parking_end_reminder_dialog_template = R.string.parking_end_reminder_dialog_template;

    public static int parking_has_expired_reminder_dialog_template = R.string.parking_has_expired_reminder_dialog_template;

    public static int parking_has_expired_reminder_template = R.string.parking_has_expired_reminder_template;

    public static int pay = R.string.pay;

    public static int payment_method_section_comission_is_empty = R.string.payment_method_section_comission_is_empty;

    public static int payment_method_title_section = R.string.payment_method_title_section;

    public static int payment_screen_name_parking_and_section_area = R.string.payment_screen_name_parking_and_section_area;

    public static int payment_screen_name_section_area = R.string.payment_screen_name_section_area;

    public static int refill_account_callback_host_menu = R.string.refill_account_callback_host_menu;

    public static int refill_fragment_title_toolbar = R.string.refill_fragment_title_toolbar;

    public static int refill_reservation_with_pay_callback_host_main = R.string.refill_reservation_with_pay_callback_host_main;

    public static int reject_account_callback_host_menu = R.string.reject_account_callback_host_menu;

    public static int reject_change_reservation_with_pay_callback_host_main = R.string.reject_change_reservation_with_pay_callback_host_main;

    /**
     * getLabelOrType reads the four type names below, not this one.
     */
    public static int screen_edit_vehicle_sts = R.string.screen_edit_vehicle_sts;

    /**
     * getLabelOrType picks one of these four when a vehicle's label is null or blank: car, bus,
     * truck and motorcycle each map to their own id, and any other type yields an empty string
     * rather than an id from here.
     */
    public static int screen_edit_vehicle_type_bus = R.string.screen_edit_vehicle_type_bus;

    public static int screen_edit_vehicle_type_car = R.string.screen_edit_vehicle_type_car;

    public static int screen_edit_vehicle_type_motorcycle = R.string.screen_edit_vehicle_type_motorcycle;

    public static int screen_edit_vehicle_type_truck = R.string.screen_edit_vehicle_type_truck;

    public static int settings_notify_15_minutes_before_parking_reservation_end = R.string.settings_notify_15_minutes_before_parking_reservation_end;

    public static int settings_notify_before_parking_reservation_end = R.string.settings_notify_before_parking_reservation_end;

    public static int system_version = R.string.system_version;

    public static int to_continue = R.string.to_continue;

    public static int zone = R.string.zone;

    /**
     * Assigning to any field at run time changes the id that every later reader gets, since
     * nothing here is copied or fixed after class init.
     */
    public static int zones = R.string.zones;
}
