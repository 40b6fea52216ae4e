/*
 * Holds int ids, named after payment screen texts, that the code reads by name: limit-failure
 * messages, payer-selection texts and payment labels.
 */
package unnamed;

public abstract class PaymentStringResources {

    /**
     * Every field here is static but not final, so any code can reassign it, and readers always
     * get the value current at the moment of reading.
     */
    public static int failed_limit_money = 2131886339;

    public static int failed_limit_other = 2131886340;

    public static int failed_limit_other_for_renew = 2131886341;

    public static int failed_limit_schedule_available = 2131886342;

    public static int failed_limit_schedule_will_be_available = 2131886343;

    public static int failed_limit_vehicle = 2131886344;

    public static int failed_limit_zone = 2131886345;

    public static int fatal_failed_limit = 2131886346;

    /**
     * The payer_selection group covers the title, commission, availability times and time-limit
     * warning shown while a payer is chosen.
     */
    public static int payer_selection_available_from = 2131886815;

    public static int payer_selection_available_until = 2131886816;

    public static int payer_selection_commission = 2131886817;

    public static int payer_selection_day_end_time = 2131886818;

    public static int payer_selection_title = 2131886819;

    public static int payer_selection_warning_time_limit_to = 2131886820;

    public static int payer_selection_will_be_available_today_from = 2131886821;

    public static int payer_selection_will_be_available_tomorrow_from = 2131886822;

    public static int select_payment_method = 2131887050;

    public static int title_bank_card = 2131887101;

    public static int to_pay = 2131887105;

}
