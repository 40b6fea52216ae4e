/*
 * Holds the string resource ids of the parking payment screens as public static fields, each
 * copied from the matching R.string entry, so callers read them through this class. The fields are
 * not final and are set when the class is first initialized; the class is abstract and only holds
 * these values.
 */
package unnamed;

/**
 * String ids of the parking payment screens, as static copies of R.string.
 */
public abstract class PaymentParkingStrings {

    public static int payment_parking_successful_parking_paid = R.string.payment_parking_successful_parking_paid;

    public static int payment_parking_successful_payment_info = R.string.payment_parking_successful_payment_info;

    /**
     * The past-reservation ids below differ only by case (one or two crossed reservations, or a
     * general, start or end reason); this class holds no rule for picking between them.
     */
    public static int payment_parking_past_reservation_crossed_with_one_reservation = R.string.payment_parking_past_reservation_crossed_with_one_reservation;

    public static int payment_parking_past_reservation_crossed_with_two_reservation = R.string.payment_parking_past_reservation_crossed_with_two_reservation;

    public static int payment_parking_past_reservation_not_allowed_reason = R.string.payment_parking_past_reservation_not_allowed_reason;

    public static int payment_parking_past_reservation_not_allowed_crossed_start_reason = R.string.payment_parking_past_reservation_not_allowed_crossed_start_reason;

    public static int payment_parking_past_reservation_not_allowed_crossed_end_reason = R.string.payment_parking_past_reservation_not_allowed_crossed_end_reason;

    public static int payment_parking_time_in_parking = R.string.payment_parking_time_in_parking;

    public static int payment_parking_time_in_parking_value = R.string.payment_parking_time_in_parking_value;

    /**
     * The today_in and any_in ids sit side by side as two variants of one kind of text; the caller
     * chooses which one to show.
     */
    public static int payment_parking_today_in = R.string.payment_parking_today_in;

    public static int payment_parking_any_in = R.string.payment_parking_any_in;

    public static int payment_parking_beginning_parking_time = R.string.payment_parking_beginning_parking_time;
}
