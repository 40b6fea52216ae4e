/*
 * Holds four string ids of the reservation renewal screens as public static ints. They are not
 * final, and each one is set from R.string when the class is initialised.
 */
package unnamed;

/**
 * String ids of the reservation renewal screens, as static copies of R.string.
 */
public abstract class RenewalReservationStrings {

    /**
     * Because the fields are not final, each one keeps the value read at initialisation unless
     * some code assigns it.
     */
    public static int screen_renewal_reservation_successful_parking_extended = R.string.screen_renewal_reservation_successful_parking_extended;

    public static int screen_renewal_reservation_successful_payment_info = R.string.screen_renewal_reservation_successful_payment_info;

    public static int screen_renewal_reservation_extend_to = R.string.screen_renewal_reservation_extend_to;

    public static int screen_renewal_reservation_extend_to_value = R.string.screen_renewal_reservation_extend_to_value;
}
