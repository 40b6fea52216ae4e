/*
 * Holds public static int values, one for each named text entry used when adding, editing and
 * selecting vehicles, plus a few reservation and date labels. The fields are not final, so any
 * code in the program can reassign them, and readers always see the current value.
 */
package unnamed;

public abstract class StringRes3 {

    /**
     * The screen_edit_vehicle entries cover the edit form's labels, hints and masks; they are not
     * declared in numeric order.
     */
    public static int screen_edit_vehicle_documents = 2131887005;

    public static int screen_edit_vehicle_label = 2131887010;

    public static int screen_edit_vehicle_special_number = 2131887013;

    public static int screen_edit_vehicle_type = 2131887018;

    public static int screen_edit_vehicle_vrp_number = 2131887024;

    public static int screen_edit_vehicle_use_by_default = 2131887023;

    public static int screen_edit_vehicle_color = 2131887004;

    public static int screen_edit_vehicle_hint_not_necessary = 2131887007;

    public static int add_vehicle = 2131886125;

    public static int warning_edit_reservation_vehicle = 2131887159;

    public static int error_add_vehicle = 2131886309;

    public static int screen_edit_vehicle_fines_info = 2131887006;

    /**
     * Registration masks come in car and motorcycle pairs: an unprefixed pair, then tj and kz
     * variants.
     */
    public static int screen_edit_vehicle_mask_vrp_for_cars = 2131887011;

    public static int screen_edit_vehicle_tj_mask_vrp_for_cars = 2131887016;

    public static int screen_edit_vehicle_tj_mask_vrp_for_motorcycle = 2131887017;

    public static int screen_edit_vehicle_mask_vrp_for_motorcycle = 2131887012;

    public static int screen_edit_vehicle_kz_mask_vrp_for_cars = 2131887008;

    public static int screen_edit_vehicle_kz_mask_vrp_for_motorcycle = 2131887009;

    /**
     * The add and edit toolbars each have their own title.
     */
    public static int toolbar_title_add_vehicle = 2131887109;

    public static int toolbar_title_edit_vehicle = 2131887111;

    public static int selected_corporation_vehicles = 2131887054;

    /**
     * Selection has two list headers: one for the full vehicle list and one for the restricted
     * list.
     */
    public static int screen_select_vehicle_header_vehicle_list = 2131887037;

    public static int screen_select_vehicle_header_restrict_vehicle_list = 2131887036;

    public static int screen_select_vehicle_title = 2131887038;

    public static int transport = 2131887124;

    public static int screen_edit_vehicle_special_number_examples = 2131887014;

    public static int from_date = 2131886506;

    public static int reservation_now = 2131886988;

    public static int restrict_vehicle_title = 2131886995;
}
