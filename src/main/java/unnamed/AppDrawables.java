package unnamed;

/**
 * Static copies of drawable ids from R.drawable. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class AppDrawables {

    public static int ic_bank_card_master_card = R.drawable.ic_bank_card_master_card;

    public static int ic_bank_card_mir = R.drawable.ic_bank_card_mir;

    public static int ic_bank_card_union_pay = R.drawable.ic_bank_card_union_pay;

    public static int ic_bank_card_visa = R.drawable.ic_bank_card_visa;

    public static int ic_payment_methods_bankcard = R.drawable.ic_payment_methods_bankcard;
}
