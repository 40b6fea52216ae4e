/*
 * Holds int ids for the notification settings screen's text and its permission dialogs, looked up
 * by field name. Every value is a literal in a static field that is not final, so the compiler
 * does not inline them and any code may reassign one; readers see the current field value.
 */
package unnamed;

public abstract class NotificationSettingsStrings {
    public static int and = 2131886138;
    /**
     * The ten fedfeaturesettings entries carry consecutive values from 2131886383 to 2131886392,
     * in the same order as their names.
     */
    public static int fedfeaturesettings_fedfeaturesettings_alarms_and_reminders_suggestion_action = 2131886383;
    public static int fedfeaturesettings_fedfeaturesettings_alarms_and_reminders_suggestion_message = 2131886384;
    public static int fedfeaturesettings_fedfeaturesettings_alarms_and_reminders_suggestion_title = 2131886385;
    public static int fedfeaturesettings_fedfeaturesettings_close_dialog_permission = 2131886386;
    public static int fedfeaturesettings_fedfeaturesettings_message_dialog_permission = 2131886387;
    public static int fedfeaturesettings_fedfeaturesettings_settings_dialog_permission = 2131886388;
    public static int fedfeaturesettings_fedfeaturesettings_suggestion_action = 2131886389;
    public static int fedfeaturesettings_fedfeaturesettings_suggestion_message = 2131886390;
    public static int fedfeaturesettings_fedfeaturesettings_suggestion_title = 2131886391;
    public static int fedfeaturesettings_fedfeaturesettings_title_dialog_permission = 2131886392;
    public static int no = 2131886750;
    public static int notification_settings_screen_via_email = 2131886764;
    public static int notification_settings_screen_via_email_hint = 2131886765;
    public static int notification_settings_screen_via_email_hint_action_text = 2131886766;
    public static int notification_settings_screen_via_sms = 2131886767;
    public static int notify_about_evacuation = 2131886768;
    public static int notify_about_new_fines = 2131886769;
    public static int on = 2131886773;
    public static int settings_for_disabled = 2131887059;
    /**
     * Values 2131887061, 2131887066 and 2131887067 are not in this table; CommonStrings holds them
     * under other settings_notify names.
     */
    public static int settings_notification_congestion_parking = 2131887060;
    public static int settings_notify_about_evacuations = 2131887062;
    public static int settings_notify_about_new_fines = 2131887063;
    public static int settings_notify_about_with_email = 2131887064;
    public static int settings_notify_about_with_sms = 2131887065;
    public static int settings_radar_free_places = 2131887068;
    public static int settings_screen_notify_section_title = 2131887069;
    public static int settings_show_congestion_parking = 2131887070;
    public static int toolbar_title_settings = 2131887123;
}
