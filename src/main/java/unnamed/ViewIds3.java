/*
 * Holds six named integer constants as reassignable public static fields, each a fixed literal.
 */
package unnamed;

public abstract class ViewIds3 {
   public static int rl_container_renewal_reservation = 2131297129;
   public static int user_message = 2131297575;
   public static int rv_renewal_reservation = 2131297167;
   public static int tv_hint_driver = 2131297420;
   public static int root = 2131297134;
   public static int inc_rounded = 2131296820;
}
