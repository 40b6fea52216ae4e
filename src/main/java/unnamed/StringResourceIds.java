/*
 * Holds int ids, named after texts, that the code reads by field name for account, limits, search,
 * vehicle and zone screens. All fields are static and not final, so they can be reassigned at run
 * time.
 */
package unnamed;

public abstract class StringResourceIds {
    /**
     * This first group covers labels for limits, days, sums, times and contacts.
     */
    public static int account_not_available_today = 2131886117;
    public static int added = 2131886127;
    public static int all_day = 2131886134;
    public static int amount_on_permitted_days = 2131886137;
    public static int call = 2131886169;
    public static int contact_admin = 2131886247;
    public static int daily_sum = 2131886254;
    public static int fedfeaturelegalentity_selectingcorporateaccounts_title_screen = 2131886377;
    public static int fedfeaturelegalentity_selectingorganisation_title_screen = 2131886378;
    public static int from_text = 2131886507;
    public static int legal_entity_limits_title_screen = 2131886559;
    public static int limits_by_phone = 2131886574;
    public static int limits_days = 2131886575;
    public static int phone = 2131886922;
    public static int search_hint = 2131887039;
    public static int search_title = 2131887042;
    public static int sum = 2131887086;
    public static int sum_to = 2131887087;
    public static int time = 2131887100;
    public static int vehicle_info_title = 2131887137;
    public static int vehicles = 2131887142;
    public static int without_limits = 2131887169;
    public static int zones = 2131887179;

    // Names the code reads from this table that it did not list: the same id as R gives for the name.
    public static int alert_dialog_fifteen_minutes_reminder_negative_button = 2131886130;
    /**
     * Together with the line above, these four give positive and negative button texts for the
     * fifteen-minute and expired reminder dialogs.
     */
    public static int alert_dialog_fifteen_minutes_reminder_positive_button = 2131886131;
    public static int alert_dialog_has_expired_reminder_negative_button = 2131886132;
    public static int alert_dialog_has_expired_reminder_positive_button = 2131886133;
}
