/*
 * Holds seven string resource ids as public static ints, each copied from the R.string field of
 * the same name when the class is initialised, so callers read them by that name.
 */
package unnamed;

/**
 * String ids of the commercial parking payment and session info screens, as R gives them.
 */
public abstract class PaymentStringRes {

    /**
     * None of these fields is final, so any code may reassign one, and every later reader then
     * sees the new id instead of the R value.
     */
    public static int paymentcomparking_parkingsessioninfo_dialog_body = R.string.paymentcomparking_parkingsessioninfo_dialog_body;

    public static int paymentcomparking_parkingsessioninfo_dialog_title = R.string.paymentcomparking_parkingsessioninfo_dialog_title;

    public static int paymentcomparking_parkingsessioninfo_neutral_text = R.string.paymentcomparking_parkingsessioninfo_neutral_text;

    public static int paymentcomparking_parkingsessioninfo_positive_text = R.string.paymentcomparking_parkingsessioninfo_positive_text;

    public static int paymentcomparking_paymentcomparking_duration_actual_cost = R.string.paymentcomparking_paymentcomparking_duration_actual_cost;

    public static int paymentcomparking_paymentcomparking_new_cost = R.string.paymentcomparking_paymentcomparking_new_cost;

    public static int paymentcomparking_paymentcomparking_subtitle = R.string.paymentcomparking_paymentcomparking_subtitle;
}
