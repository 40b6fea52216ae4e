package unnamed;

/**
 * View ids of the payment for parking screen, as R gives them.
 */
public abstract class IdRes {

    public static int inc_rounded = R.id.inc_rounded;

    public static int rl_container = R.id.rl_container;

    public static int rv_payment_parking = R.id.rv_payment_parking;

    public static int user_message = R.id.user_message;
}
