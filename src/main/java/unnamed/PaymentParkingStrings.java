package unnamed;

/**
 * String ids of the parking payment screens, as static copies of R.string.
 */
public abstract class PaymentParkingStrings {

    public static int payment_parking_successful_parking_paid = R.string.payment_parking_successful_parking_paid;

    public static int payment_parking_successful_payment_info = R.string.payment_parking_successful_payment_info;
}
