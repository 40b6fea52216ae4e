/*
 * Fifteen string resource ids sit here as public static int fields, all assigned the first time
 * any one of them is read.
 */
package unnamed;

/**
 * Static copies of string ids from R.string, read by the search helper, the map and the widget.
 */
public abstract class Strings {

    /**
     * barrier_parking, parkomat, street_parking and terminal repeat fields of StringRes. Both
     * copies read the same R.string ids, but each is a separate variable, so assigning one leaves
     * the other alone.
     */
    public static int barrier_parking = R.string.barrier_parking;

    public static int feature_preview_reservations_info = R.string.feature_preview_reservations_info;

    public static int feature_preview_reservations_title = R.string.feature_preview_reservations_title;

    public static int fedfeaturepaymentmethods_selectingaccounts_personal_account = R.string.fedfeaturepaymentmethods_selectingaccounts_personal_account;

    public static int parking = R.string.parking;

    public static int parkomat = R.string.parkomat;

    public static int paymentcomparking_paymentcomparking_info_invalid_response = R.string.paymentcomparking_paymentcomparking_info_invalid_response;

    public static int paymentcomparking_paymentcomparking_title = R.string.paymentcomparking_paymentcomparking_title;

    public static int street_parking = R.string.street_parking;

    public static int terminal = R.string.terminal;

    public static int widget_login = R.string.widget_login;

    public static int widget_no_auth = R.string.widget_no_auth;

    public static int widget_no_parkings = R.string.widget_no_parkings;

    public static int widget_time_remains = R.string.widget_time_remains;

    /**
     * Like the other fields here, this is an id only, and its text is reached through Android's
     * Resources.
     */
    public static int zone_format_string = R.string.zone_format_string;
}
