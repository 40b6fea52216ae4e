package unnamed;

/**
 * Layout resource IDs as plain ints; the values must stay in step with the generated resource
 * table or inflation picks the wrong layout.
 */
public abstract class LayoutRes {
    public static int fragment_completed_reservation = 2131493238;
    public static int fragment_fix_parking_terms = 2131493255;
    public static int fragment_parking_fixed = 2131493262;
    public static int fragment_selecting_completed_reservation = 2131493283;
    public static int fragment_selecting_zones = 2131493285;
    public static int item_completed_reservation = 2131493577;
    public static int item_footer = 2131493587;
    public static int item_header = 2131493589;
    public static int item_left_right_switch = 2131493593;
    public static int item_selecting_zones = 2131493655;
    public static int item_zone_select = 2131493685;
    public static int search_view = 2131494374;

    // Names the code reads from this table that it did not list: the same id as R gives for the name.
    public static int fragment_email_report = R.layout.fragment_email_report;
    public static int fragment_payment_parking = 2131493269;
}
