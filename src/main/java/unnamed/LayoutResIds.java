/*
 * Holds integer layout resource identifiers, one static field per name, for legal-entity limit
 * screens and sections, corporate account selection and vehicle lists. The fields are not final,
 * so each use reads the value at run time instead of inlining it.
 */
package unnamed;

public abstract class LayoutResIds {
    public static int fragment_legal_entity_limits = 2131493257;
    public static int fragment_selecting_corporate_accounts = 2131493284;
    public static int fragment_vehicles = 2131493294;
    public static int item_legal_entity = 2131493597;
    public static int item_legal_entity_vehicle = 2131493601;
    public static int item_progress_legal_entity_vehicle = 2131493632;
    public static int item_section_money_daily_limit = 2131493646;
    public static int item_section_money_monthly_limit = 2131493647;
    public static int item_section_schedules_limit = 2131493649;
    public static int item_section_vehicles_limit = 2131493653;
    public static int item_section_zones_limit = 2131493654;
}
