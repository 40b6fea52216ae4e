package unnamed;

/**
 * Layout resource IDs for the duration, start time and parking payment screens.
 */
public abstract class LayoutRes2 {
   public static int dialog_duration_selection = 2131493215;
   public static int dialog_start_time_selection = 2131493223;
   public static int fragment_payment_parking = 2131493269;
   public static int item_grant = 2131493588;
   public static int item_time_selection = 2131493675;

    // Names the code reads from this table that it did not list: the same id as R gives for the name.
    public static int fragment_documents = R.layout.fragment_documents;
    public static int item_fine_cost = R.layout.item_fine_cost;
    public static int item_section = R.layout.item_section;
    public static int item_section_no_data = R.layout.item_section_no_data;
    public static int item_section_user_document = R.layout.item_section_user_document;
}
