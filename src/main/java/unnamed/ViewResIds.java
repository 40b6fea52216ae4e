/*
 * Static copies of two R.id values, set once when the class initializes.
 */
package unnamed;

public abstract class ViewResIds {

    public static int tv_money_limit = R.id.tv_money_limit;

    public static int tv_money_limit_title = R.id.tv_money_limit_title;
}
