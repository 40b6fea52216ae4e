/*
 * Holds the gated parking payment screen's string resource ids as static int fields, each set from
 * the matching R.string id when the class is first loaded.
 */
package unnamed;

/**
 * String ids of the gated parking payment screen, as static copies of R.string.
 */
public abstract class GatedParkingStrings {

    public static int paymentgatedparking_paymentgatedparking_balance = R.string.paymentgatedparking_paymentgatedparking_balance;

    public static int paymentgatedparking_paymentgatedparking_balance_lack = R.string.paymentgatedparking_paymentgatedparking_balance_lack;

    /**
     * These fields are not final, so a reassignment anywhere changes the id that every later
     * reader gets.
     */
    public static int paymentgatedparking_paymentgatedparking_changed_payment = R.string.paymentgatedparking_paymentgatedparking_changed_payment;

    public static int paymentgatedparking_paymentgatedparking_payment = R.string.paymentgatedparking_paymentgatedparking_payment;

    public static int paymentgatedparking_paymentgatedparking_refill = R.string.paymentgatedparking_paymentgatedparking_refill;

    public static int paymentgatedparking_paymentgatedparking_with_account = R.string.paymentgatedparking_paymentgatedparking_with_account;
}
