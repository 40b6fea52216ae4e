/*
 * Five named integer ids in public static fields that are not final; values rise in name order.
 */
package unnamed;

public abstract class LayoutIds6 {
    public static int fragment_payment_methods = 2131493268;
    public static int fragment_selecting_accounts = 2131493282;
    public static int item_account = 2131493564;
    public static int item_account_title = 2131493565;
    public static int item_payment_method = 2131493622;
}
