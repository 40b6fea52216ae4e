package unnamed;

/**
 * String ids of the gated parking payment screen, as R gives them.
 */
public abstract class GatedParkingStringRes {

    public static int paymentgatedparking_paymentgatedparking_duration_actual_cost = R.string.paymentgatedparking_paymentgatedparking_duration_actual_cost;

    public static int paymentgatedparking_paymentgatedparking_new_cost = R.string.paymentgatedparking_paymentgatedparking_new_cost;

    public static int paymentgatedparking_paymentgatedparking_subtitle = R.string.paymentgatedparking_paymentgatedparking_subtitle;
}
