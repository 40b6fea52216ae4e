package unnamed;

/**
 * Drawable ids of the payment screens, as R gives them.
 */
public abstract class PaymentDrawableRes {

    public static int ic_arrow_back = R.drawable.ic_arrow_back;
}
