/*
 * Holds mutable static copies of two R.id view ids, set when the class initializes.
 */
package unnamed;

public abstract class AppIds {

    public static int guideline_pay_extra = R.id.guideline_pay_extra;

    public static int tv_min_amount = R.id.tv_min_amount;
}
