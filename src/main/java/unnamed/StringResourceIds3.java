/*
 * String resource ids stored as public static ints. The fields are not final, so they are not
 * compile-time constants: each read takes the current value, and assigning one changes it for
 * every later reader.
 */
package unnamed;

public abstract class StringResourceIds3 {
   /**
    * The ids rise in the same order as the field names sort alphabetically here; for example,
    * enter_ticket_hint at 2131886299 sits just below enter_ticket_lost_ticket at 2131886300.
    */
   public static int comparking_message_text_for_free_state = 2131886234;
   public static int comparking_message_text_for_stopped_state = 2131886235;
   public static int ellipsize = 2131886279;
   public static int enter_ticket_enter_number_ticket = 2131886298;
   public static int enter_ticket_hint = 2131886299;
   public static int enter_ticket_lost_ticket = 2131886300;
   public static int enter_ticket_resume = 2131886301;
   public static int enter_ticket_subtitle = 2131886302;
   public static int enter_ticket_toolbar_subtitle = 2131886303;
   public static int enter_ticket_toolbar_subtitle2 = 2131886304;
   public static int enter_ticket_toolbar_title = 2131886305;
   public static int enter_ticket_wait_loader = 2131886306;
   public static int gated_parking_zero_cost_message = 2131886511;
   public static int gated_parking_zero_cost_message_format = 2131886512;
   public static int lost_ticket_info = 2131886603;
   public static int lost_ticket_toolbar_subtitle = 2131886604;
   public static int lost_ticket_toolbar_title = 2131886605;
   public static int payment_parking_successful_parking_paid = 2131886866;
   public static int paymentcomparking_paymentcomparking_can_leave_now = 2131886887;
   public static int paymentcomparking_paymentcomparking_free_exit = 2131886891;
   public static int ticket_enterticket_ticket_scanning_error = 2131887098;
}
