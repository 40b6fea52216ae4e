/*
 * Holds mutable static int view ids for progress and notification layouts, plus three upper-case
 * ids named DISABLE, ENOUGH_MONEY and NOT_ENOUGH_MONEY. tv_text has the same value as
 * ViewIdResources.tv_text, so both names refer to one id.
 */
package unnamed;

public abstract class ProgressViewIds {

        public static int DISABLE = 2131296260;
        public static int ENOUGH_MONEY = 2131296261;
        public static int NOT_ENOUGH_MONEY = 2131296264;
        public static int cl_text_container = 2131296570;
        public static int iv_notification = 2131296872;
        public static int progress_bar = 2131297097;
        public static int progress_layout = 2131297101;
        public static int root_empty_separator = 2131297137;
        public static int tv_info = 2131297421;
        public static int tv_subtitle = 2131297501;
        public static int tv_text = 2131297517;
        public static int tv_title = 2131297526;
        public static int view_empty_separator = 2131297586;
        public static int view_separator = 2131297591;
}
