/*
 * Named int constants, one per field, read by other code by name; the fields are static but not
 * final, so their values can be reassigned while the app runs, and the class is abstract so it
 * cannot be instantiated.
 */
package unnamed;

public abstract class FeedbackResIds {
  public static int app_version = 2131886141;

  public static int choise_subject = 2131886192;

  public static int device_name = 2131886268;

  public static int feedback_screen_history = 2131886393;

  public static int feedback_screen_message_hint = 2131886394;

  public static int feedback_screen_message_was_sent = 2131886395;

  public static int feedback_screen_send = 2131886396;

  public static int feedback_screen_subject_title = 2131886397;

  public static int incorrect_info = 2131886540;

  public static int issue = 2131886547;

  public static int please_enter_less_than_two_thousand = 2131886925;

  public static int please_enter_more_than_thirty_characters = 2131886926;

  public static int system_version = 2131887091;

  public static int toolbar_title_feedback = 2131887114;

  public static int toolbar_title_feedback_new = 2131887115;

  public static int toolbar_title_feedback_subjects = 2131887116;

  public static int your_e_mail = 2131887176;
}
