package unnamed;

/**
 * Static copies of string ids from R.string, read by the gated (commercial) parking and ticket screens.
 */
public abstract class ParkingStrings {

    public static int commercial_payment_method = R.string.commercial_payment_method;

    public static int enter_ticket_subtitle = R.string.enter_ticket_subtitle;

    public static int gated_parking_zero_cost_message = R.string.gated_parking_zero_cost_message;

    public static int gated_parking_zero_cost_message_format = R.string.gated_parking_zero_cost_message_format;

    public static int lost_ticket_toolbar_subtitle = R.string.lost_ticket_toolbar_subtitle;

    public static int lost_ticket_toolbar_title = R.string.lost_ticket_toolbar_title;

    public static int personal_payment_method = R.string.personal_payment_method;
}
