/*
 * Keeps string resource ids in static fields that are read at run time. Being non-final, the ids
 * are not inlined into callers, so each caller gets R's value for its build.
 */
package unnamed;

/**
 * Static copies of string ids from R.string, read by the shared UI pieces (vehicle types, payment buttons, callback urls).
 */
public abstract class CoreUiStrings {

    /**
     * The callback ids: the bank card menu host, the url scheme, and registration's return and
     * reject urls.
     */
    public static int add_bank_card_callback_host_menu = R.string.add_bank_card_callback_host_menu;

    public static int callback_url_scheme = R.string.callback_url_scheme;

    public static int parkomat = R.string.parkomat;

    public static int pay = R.string.pay;

    public static int ppzt_subtitle_btn = R.string.ppzt_subtitle_btn;

    public static int ppzt_title_btn = R.string.ppzt_title_btn;

    public static int refill_account_screen_refill_successful = R.string.refill_account_screen_refill_successful;

    public static int registration_reject_url_callback = R.string.registration_reject_url_callback;

    public static int registration_return_url_callback = R.string.registration_return_url_callback;

    /**
     * One label id per vehicle type: bus, car, motorcycle and truck.
     */
    public static int screen_edit_vehicle_type_bus = R.string.screen_edit_vehicle_type_bus;

    public static int screen_edit_vehicle_type_car = R.string.screen_edit_vehicle_type_car;

    public static int screen_edit_vehicle_type_motorcycle = R.string.screen_edit_vehicle_type_motorcycle;

    public static int screen_edit_vehicle_type_truck = R.string.screen_edit_vehicle_type_truck;

    public static int terminal = R.string.terminal;

    public static int zone = R.string.zone;
}
