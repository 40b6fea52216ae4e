/*
 * Holds view id numbers as public static ints that are not final, so code reads each value at run
 * time and any assignment changes it for every later reader.
 */
package unnamed;

public abstract class NewsViewIds {
   public static int fl_content = 2131296730;
   public static int iv_arrow = 2131296845;
   public static int ll_top = 2131296927;
   public static int loading_group = 2131296933;
   public static int pb_detail_news = 2131297074;
   public static int pb_news = 2131297077;
   public static int rl_news = 2131297131;
   public static int rv_news = 2131297164;
   public static int sv_container = 2131297269;
   public static int tv_content = 2131297380;
   public static int tv_date = 2131297384;
   public static int tv_no_notifications = 2131297458;
   public static int tv_title = 2131297526;
   public static int user_message = 2131297575;
   public static int view_notification_not_read = 2131297589;
}
