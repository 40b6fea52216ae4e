package unnamed;

/**
 * Static int fields holding layout resource identifiers used by lists and settings screens.
 */
public abstract class LayoutIds {
   public static int item_empty_separator = 2131493580;
   public static int item_text_adapter = 2131493673;
   public static int item_subtitle = 2131493661;
   public static int list_item_settings_subtitle = 2131493724;
   public static int item_suggestion_to_enable_alarms_and_reminders = 2131493663;
   public static int item_suggestion_to_enable_notification = 2131493664;
   public static int fragment_common_layout_recycler_view = 2131493236;
   public static int item_separator_with_action = 2131493657;
   public static int list_item_toggle_text = 2131493729;
}
