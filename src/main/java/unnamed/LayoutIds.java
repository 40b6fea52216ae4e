/*
 * Holds named integer constants as public static fields. Most are fixed literals, but five are
 * copied from R.layout when this class initializes. None is final, so any of them can be
 * reassigned at runtime.
 */
package unnamed;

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

    // Names the code reads from this table that it did not list: the same id as R gives for the name.
    public static int activity_qr_scanner_alternative = R.layout.activity_qr_scanner_alternative;
    public static int fragment_abonements = R.layout.fragment_abonements;
    public static int fragment_feedback = R.layout.fragment_feedback;
    public static int fragment_payment_abonement = R.layout.fragment_payment_abonement;
    /**
     * Like the copied entries, these non-final fields are read at each access, so a reassignment
     * elsewhere is seen by every later reader.
     */
    public static int item_left_right_switch = 2131493593;
    public static int item_left_text_right_progress = 2131493596;
    public static int item_legal_entity_account = R.layout.item_legal_entity_account;
    public static int item_line_separator = 2131493604;
    public static int layout_tab = 2131493701;
    public static int layout_tab_selected = 2131493702;
    public static int message_view = 2131493753;
    public static int view_search_bar = 2131494394;
    public static int view_tab_layout = 2131494395;
}
