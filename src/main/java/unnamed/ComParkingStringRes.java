package unnamed;

/**
 * Static copies of string ids from R.string. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class ComParkingStringRes {

    public static int comparking_message_text_for_free_state = R.string.comparking_message_text_for_free_state;

    public static int comparking_message_text_for_stopped_state = R.string.comparking_message_text_for_stopped_state;

    public static int payment_parking_successful_parking_paid = R.string.payment_parking_successful_parking_paid;

    public static int paymentcomparking_paymentcomparking_can_leave_now = R.string.paymentcomparking_paymentcomparking_can_leave_now;

    public static int paymentcomparking_paymentcomparking_free_exit = R.string.paymentcomparking_paymentcomparking_free_exit;

    public static int paymentcomparking_paymentcomparking_without_bind = R.string.paymentcomparking_paymentcomparking_without_bind;
}
