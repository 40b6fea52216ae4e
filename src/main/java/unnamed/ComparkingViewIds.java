/*
 * Holds mutable static int view identifiers, referenced by name, for a button, loaders, progress
 * views, a content list and several text views.
 */
package unnamed;

/**
 * Abstract and field-only, so it cannot be instantiated directly, and the ids are not final, so
 * they can be reassigned.
 */
public abstract class ComparkingViewIds {
    public static int button = 2131296426;
    public static int comparking_loader = 2131296586;
    public static int loader_transparent = 2131296930;
    public static int pb_screen_comparking_session = 2131297080;
    public static int progress_bar = 2131297097;
    public static int progress_layout = 2131297101;
    public static int rv_content = 2131297149;
    public static int tv_actual_time = 2131297365;
    public static int tv_body_text = 2131297370;
    public static int tv_header_screen_comparking_session = 2131297417;
    public static int tv_text = 2131297517;
    public static int tv_time_text = 2131297524;
    public static int user_message = 2131297575;
}
