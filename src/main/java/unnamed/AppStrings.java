/*
 * Holds string resource ids as public static ints, so code can name them through one class instead
 * of R.string. Each field is copied from R.string once, when the class is first initialized, and
 * holds an id to resolve through Resources, not text.
 */
package unnamed;

/**
 * Static copies of string ids from R.string. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class AppStrings {
    /**
     * The fields are not final, so an assignment to any of them changes the id that every later
     * reader gets, while R.string keeps its own value.
     */
    public static int callback_url_scheme = R.string.callback_url_scheme;

    public static int cancel_reservation_from_widget = R.string.cancel_reservation_from_widget;

    public static int closed = R.string.closed;

    public static int login_from_widget = R.string.login_from_widget;

    public static int loose = R.string.loose;

    public static int of = R.string.of;

    /**
     * Five card-kind payment section labels: the bank card number one and four card brands.
     */
    public static int payment_method_section_master_card = R.string.payment_method_section_master_card;

    public static int payment_method_section_mir = R.string.payment_method_section_mir;

    public static int payment_method_section_number_bank_card = R.string.payment_method_section_number_bank_card;

    public static int payment_method_section_union_pay = R.string.payment_method_section_union_pay;

    public static int payment_method_section_visa = R.string.payment_method_section_visa;

    public static int renew_reservation_from_widget = R.string.renew_reservation_from_widget;

    /**
     * Four vehicle-type labels of the vehicle edit screen, one per kind.
     */
    public static int screen_edit_vehicle_type_bus = R.string.screen_edit_vehicle_type_bus;

    public static int screen_edit_vehicle_type_car = R.string.screen_edit_vehicle_type_car;

    public static int screen_edit_vehicle_type_motorcycle = R.string.screen_edit_vehicle_type_motorcycle;

    public static int screen_edit_vehicle_type_truck = R.string.screen_edit_vehicle_type_truck;

    public static int screen_renewal_reservation_min_amount = R.string.screen_renewal_reservation_min_amount;
}
