/*
 * Holds mutable static int resource ids for three layouts: two fragments and a notification item.
 */
package unnamed;

public abstract class FragmentLayoutResources {

    public static int fragment_detail_new = 2131493240;
    public static int fragment_news = 2131493261;
    public static int item_notification = 2131493618;
}
