/*
 * Holds mutable static int string resource ids for refill screens: payment info, a sum hint, a
 * price, a toolbar subtitle, a pay title, and the success screen's balance and headers.
 */
package unnamed;

public abstract class RefillStringResources {

    public static int refill_fragment_cash_payment_info = 2131886961;
    public static int refill_fragment_hint_by_sum = 2131886962;
    public static int refill_fragment_price_sum = 2131886963;
    public static int refill_fragment_subtitle_toolbar = 2131886964;
    public static int refill_fragment_title_pay = 2131886965;
    public static int refill_success_fragment_balance_account = 2131886968;
    public static int refill_success_fragment_header = 2131886969;
    public static int refill_success_fragment_sub_header = 2131886970;
}
