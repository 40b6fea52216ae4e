package unnamed;

/**
 * Static copies of string ids from R.string, read by the abonement (grant) screens.
 */
public abstract class ServiceStrings {

    public static int date_from_to = R.string.date_from_to;

    public static int date_from_to_on_n_day = R.string.date_from_to_on_n_day;

    public static int grant_pay_toolbar_title = R.string.grant_pay_toolbar_title;

    public static int grants_title = R.string.grants_title;

    public static int pay = R.string.pay;

    public static int payment_abonement_title_success = R.string.payment_abonement_title_success;

    public static int payment_grant_not_active = R.string.payment_grant_not_active;

    public static int to_continue = R.string.to_continue;
}
