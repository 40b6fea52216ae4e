/*
 * Maps the view names of the search screens (search bar, history, results and item fields) to int
 * view ids. The fields are static but not final, so they are not compile-time constants and any
 * code can reassign them at runtime.
 */
package unnamed;

public abstract class SearchViewIds {
    public static int clear_history = 2131296575;
    public static int help_search_screen = 2131296769;
    public static int history_place = 2131296773;
    public static int history_title = 2131296775;
    public static int iv_parking = 2131296873;
    public static int line_1 = 2131296909;
    public static int no_result = 2131297029;
    public static int quick_search_title = 2131297104;
    public static int rv_categories = 2131297147;
    public static int search_bar = 2131297189;
    public static int search_history = 2131297195;
    public static int search_result = 2131297198;
    public static int tv_address = 2131297366;
    public static int tv_distance = 2131297392;
    public static int tv_parking_title = 2131297466;
    public static int tv_price = 2131297476;
    public static int tv_show_on_map = 2131297492;
    public static int tv_title = 2131297526;
}
