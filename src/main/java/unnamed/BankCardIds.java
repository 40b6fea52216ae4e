/*
 * Holds named int constants in public static fields that are not final, so any code can reassign
 * them; tv_text and tv_title hold the same values as the same-named fields in OnboardingIds.
 */
package unnamed;

public abstract class BankCardIds {
    public static int card = 2131296439;
    public static int delete_bankcard = 2131296623;
    public static int iv_bankcard = 2131296849;
    public static int iv_delete = 2131296854;
    public static int recycler_view = 2131297111;
    public static int root = 2131297134;
    public static int tv_commission = 2131297377;
    public static int tv_text = 2131297517;
    public static int tv_title = 2131297526;
    public static int user_message = 2131297575;
}
