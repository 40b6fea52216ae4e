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
}
