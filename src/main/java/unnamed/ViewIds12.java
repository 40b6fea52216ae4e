/*
 * Holds mutable static int identifiers, sorted by name, for accessibility actions and tags,
 * notification parts, dialogs, hour formats, position names, view-tree owners and a family of
 * wheel picker views.
 */
package unnamed;

public abstract class ViewIds12 {
    /**
     * The clickable-span id stands alone, one below accessibility_custom_action_0.
     */
    public static int accessibility_action_clickable_span = 2131296274;
    /**
     * Thirty-two custom action ids, 0 to 31, take consecutive values in name order, so action_1 is
     * followed by action_10, not action_2.
     */
    public static int accessibility_custom_action_0 = 2131296275;
    public static int accessibility_custom_action_1 = 2131296276;
    public static int accessibility_custom_action_10 = 2131296277;
    public static int accessibility_custom_action_11 = 2131296278;
    public static int accessibility_custom_action_12 = 2131296279;
    public static int accessibility_custom_action_13 = 2131296280;
    public static int accessibility_custom_action_14 = 2131296281;
    public static int accessibility_custom_action_15 = 2131296282;
    public static int accessibility_custom_action_16 = 2131296283;
    public static int accessibility_custom_action_17 = 2131296284;
    public static int accessibility_custom_action_18 = 2131296285;
    public static int accessibility_custom_action_19 = 2131296286;
    /**
     * accessibility_custom_action_2 sits after action_19 because sorting is by string rather than
     * number, and its value is one more than action_19's.
     */
    public static int accessibility_custom_action_2 = 2131296287;
    public static int accessibility_custom_action_20 = 2131296288;
    public static int accessibility_custom_action_21 = 2131296289;
    public static int accessibility_custom_action_22 = 2131296290;
    public static int accessibility_custom_action_23 = 2131296291;
    public static int accessibility_custom_action_24 = 2131296292;
    public static int accessibility_custom_action_25 = 2131296293;
    public static int accessibility_custom_action_26 = 2131296294;
    public static int accessibility_custom_action_27 = 2131296295;
    public static int accessibility_custom_action_28 = 2131296296;
    public static int accessibility_custom_action_29 = 2131296297;
    public static int accessibility_custom_action_3 = 2131296298;
    public static int accessibility_custom_action_30 = 2131296299;
    public static int accessibility_custom_action_31 = 2131296300;
    public static int accessibility_custom_action_4 = 2131296301;
    public static int accessibility_custom_action_5 = 2131296302;
    public static int accessibility_custom_action_6 = 2131296303;
    public static int accessibility_custom_action_7 = 2131296304;
    public static int accessibility_custom_action_8 = 2131296305;
    public static int accessibility_custom_action_9 = 2131296306;
    /**
     * The action_ ids are close in value but not consecutive; for example, action_container and
     * action_divider differ by 2.
     */
    public static int action_container = 2131296323;
    public static int action_divider = 2131296325;
    public static int action_image = 2131296327;
    public static int action_text = 2131296336;
    public static int actions = 2131296337;
    public static int all = 2131296350;
    public static int async = 2131296369;
    public static int blocking = 2131296394;
    public static int bottom = 2131296396;
    public static int center = 2131296443;
    public static int chronometer = 2131296548;
    /**
     * dialog_button and the three dialog_modal ids take four consecutive values.
     */
    public static int dialog_button = 2131296635;
    public static int dialog_modal_cancel = 2131296636;
    public static int dialog_modal_ok = 2131296637;
    public static int dialog_modal_title = 2131296638;
    public static int forever = 2131296735;
    /**
     * The four hour_ ids are consecutive, split by 12 or 24 and by has_second versus no_second.
     */
    public static int hour_12_has_second = 2131296783;
    public static int hour_12_no_second = 2131296784;
    public static int hour_24_has_second = 2131296785;
    public static int hour_24_no_second = 2131296786;
    public static int icon = 2131296808;
    public static int icon_group = 2131296809;
    public static int info = 2131296827;
    public static int italic = 2131296833;
    public static int left = 2131296898;
    /**
     * line1 and line3 hold adjacent values, and there is no line2 field.
     */
    public static int line1 = 2131296907;
    public static int line3 = 2131296908;
    public static int month_day = 2131296981;
    public static int none = 2131297030;
    public static int normal = 2131297031;
    /**
     * The two notification_main_column ids are adjacent, while notification_background is two
     * below notification_main_column.
     */
    public static int notification_background = 2131297033;
    public static int notification_main_column = 2131297035;
    public static int notification_main_column_container = 2131297036;
    public static int right = 2131297124;
    public static int right_icon = 2131297126;
    public static int right_side = 2131297127;
    /**
     * Thirteen tag_ ids take consecutive values from tag_accessibility_actions through
     * tag_window_insets_animation_callback.
     */
    public static int tag_accessibility_actions = 2131297281;
    public static int tag_accessibility_clickable_spans = 2131297282;
    public static int tag_accessibility_heading = 2131297283;
    public static int tag_accessibility_pane_title = 2131297284;
    public static int tag_on_apply_window_listener = 2131297285;
    public static int tag_on_receive_content_listener = 2131297286;
    public static int tag_on_receive_content_mime_types = 2131297287;
    public static int tag_screen_reader_focusable = 2131297288;
    public static int tag_state_description = 2131297289;
    public static int tag_transition_group = 2131297290;
    public static int tag_unhandled_key_event_manager = 2131297291;
    public static int tag_unhandled_key_listeners = 2131297292;
    public static int tag_window_insets_animation_callback = 2131297293;
    public static int text = 2131297297;
    public static int text2 = 2131297298;
    public static int time = 2131297320;
    public static int title = 2131297322;
    public static int top = 2131297328;
    /**
     * Of the three view_tree ids, the lifecycle owner is two below the saved-state registry owner,
     * which is one below the view model store owner.
     */
    public static int view_tree_lifecycle_owner = 2131297596;
    public static int view_tree_saved_state_registry_owner = 2131297598;
    public static int view_tree_view_model_store_owner = 2131297599;
    /**
     * Twenty-six wheel_picker ids follow, grouped as date, linkage, number, option and time, and
     * the seven date ids are consecutive.
     */
    public static int wheel_picker_date_day_label = 2131297607;
    public static int wheel_picker_date_day_wheel = 2131297608;
    public static int wheel_picker_date_month_label = 2131297609;
    public static int wheel_picker_date_month_wheel = 2131297610;
    public static int wheel_picker_date_wheel = 2131297611;
    public static int wheel_picker_date_year_label = 2131297612;
    public static int wheel_picker_date_year_wheel = 2131297613;
    /**
     * The linkage group starts three above date_year_wheel, leaving a gap in the picker values,
     * and its seven ids then run consecutively.
     */
    public static int wheel_picker_linkage_first_label = 2131297616;
    public static int wheel_picker_linkage_first_wheel = 2131297617;
    public static int wheel_picker_linkage_loading = 2131297618;
    public static int wheel_picker_linkage_second_label = 2131297619;
    public static int wheel_picker_linkage_second_wheel = 2131297620;
    public static int wheel_picker_linkage_third_label = 2131297621;
    public static int wheel_picker_linkage_third_wheel = 2131297622;
    /**
     * The number, option and time ids continue straight on from the linkage group with no further
     * gap.
     */
    public static int wheel_picker_number_label = 2131297623;
    public static int wheel_picker_number_wheel = 2131297624;
    public static int wheel_picker_option_label = 2131297625;
    public static int wheel_picker_option_wheel = 2131297626;
    public static int wheel_picker_time_hour_label = 2131297627;
    public static int wheel_picker_time_hour_wheel = 2131297628;
    /**
     * The time group has a meridiem wheel with no matching label, unlike hour, minute and second.
     */
    public static int wheel_picker_time_meridiem_wheel = 2131297629;
    public static int wheel_picker_time_minute_label = 2131297630;
    public static int wheel_picker_time_minute_wheel = 2131297631;
    public static int wheel_picker_time_second_label = 2131297632;
    public static int wheel_picker_time_second_wheel = 2131297633;
    public static int wheel_picker_time_wheel = 2131297634;
    /**
     * The two year_month ids close the table with adjacent values.
     */
    public static int year_month = 2131297649;
    public static int year_month_day = 2131297650;
}
