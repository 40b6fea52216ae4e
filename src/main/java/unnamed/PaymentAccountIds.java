package unnamed;

/**
 * View ids of the payment methods screen, as R gives them.
 */
public abstract class PaymentAccountIds {

    public static int user_message = R.id.user_message;
}
