/*
 * Maps names to integer identifiers in non-final static fields: twenty-one menu_navigation entries
 * in name order, followed by ok and change_city_message.
 */
package unnamed;

public abstract class MenuNavigationIds {

    /**
     * This entry sits two below the next one rather than one.
     */
    public static int menu_navigation_abonements_and_permits = 2131886647;

	/**
	 * From here to menu_navigation_support each value is one above the previous, 2131886649 to
	 * 2131886668.
	 */
	public static int menu_navigation_add_email = 2131886649;

	public static int menu_navigation_add_name = 2131886650;

	public static int menu_navigation_add_name_and_email = 2131886651;

	public static int menu_navigation_balance = 2131886652;

	public static int menu_navigation_bank_cards = 2131886653;

	public static int menu_navigation_call = 2131886654;

	public static int menu_navigation_chat_bot = 2131886655;

	public static int menu_navigation_choice_city = 2131886656;

	public static int menu_navigation_corporate_account = 2131886657;

	public static int menu_navigation_corporate_accounts = 2131886658;

	public static int menu_navigation_edit_parking = 2131886659;

	public static int menu_navigation_evacuation = 2131886660;

	public static int menu_navigation_feedback = 2131886661;

	public static int menu_navigation_fines = 2131886662;

	public static int menu_navigation_fines_evacuation = 2131886663;

	public static int menu_navigation_history = 2131886664;

	public static int menu_navigation_notifications = 2131886665;

	public static int menu_navigation_refill_personal_account = 2131886666;

	public static int menu_navigation_settings = 2131886667;

	public static int menu_navigation_support = 2131886668;

	/**
	 * ok and change_city_message break the value order: ok lies above the menu_navigation run and
	 * change_city_message below it.
	 */
	public static int ok = 2131886772;

	public static int change_city_message = 2131886184;
			
}
