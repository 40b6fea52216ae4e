/*
 * Maps view names to integer identifiers in non-final static fields, which any code may reassign
 * and which are not inlined as compile-time constants. Entries are listed in name order and their
 * values rise strictly in that same order.
 */
package unnamed;

public abstract class ViewIds5 {

	public static int action = 2131296307;

	/**
	 * actionMenuVehiclesEdit, actionMenuVehiclesOk and actionOk take consecutive values,
	 * 2131296311 to 2131296313.
	 */
	public static int actionMenuVehiclesEdit = 2131296311;

	public static int actionMenuVehiclesOk = 2131296312;

	public static int actionOk = 2131296313;

	public static int add_car_edit_mode = 2131296342;

	public static int add_car_normal_mode = 2131296343;
	public static int cl_parent = 2131296558;
	public static int container = 2131296593;

	public static int container_edit_vrp = 2131296598;
	public static int delete_vehicle = 2131296625;

	public static int drag_indicator = 2131296665;
	/**
	 * et_sts, et_value_label and et_vrp take consecutive values, 2131296709 to 2131296711.
	 */
	public static int et_sts = 2131296709;

	public static int et_value_label = 2131296710;
	public static int et_vrp = 2131296711;
	public static int guideline = 2131296762;
	public static int ic_star = 2131296806;
	public static int ic_vehicle_type = 2131296807;
	public static int item_progress_bar_transparent = 2131296839;
	/**
	 * item_vehicle and item_vehicle_info_redesign are one apart, 2131296842 and 2131296843.
	 */
	public static int item_vehicle = 2131296842;
	public static int item_vehicle_info_redesign = 2131296843;
	public static int iv_marker = 2131296869;
	public static int iv_type = 2131296880;
	public static int loading_group = 2131296933;
	public static int lvp_vehicle_types = 2131296937;
	public static int menu_item_save_vehicle = 2131296972;
	public static int ns_view = 2131297038;
	public static int progress = 2131297095;
	public static int rounded_button = 2131297140;
	public static int rv_vehicle_data_list = 2131297171;
	public static int scroll_colors = 2131297185;
	public static int sl_content = 2131297227;
	/**
	 * sw_special_number and sw_vehicle_by_default are one apart, 2131297272 and 2131297273.
	 */
	public static int sw_special_number = 2131297272;
	public static int sw_vehicle_by_default = 2131297273;
	public static int tg_colors = 2131297318;
	/**
	 * title and tv_title are separate entries with different values, 2131297322 and 2131297526.
	 */
	public static int title = 2131297322;
	public static int toolbar = 2131297326;
	public static int tv_legal_entity_name = 2131297431;
	public static int tv_parking_state = 2131297465;
	public static int tv_phone_number = 2131297474;
	public static int tv_select_legal_entity_vehicle = 2131297488;
	public static int tv_short_name = 2131297491;
	/**
	 * tv_subtitle_special_number and tv_subtitle_sts are one apart, like tv_title_sts and
	 * tv_title_use_by_default below.
	 */
	public static int tv_subtitle_special_number = 2131297505;
	public static int tv_subtitle_sts = 2131297506;
	public static int tv_title = 2131297526;
	public static int tv_title_documents = 2131297530;
	public static int tv_title_label = 2131297533;
	public static int tv_title_sts = 2131297535;
	public static int tv_title_use_by_default = 2131297536;
	public static int user_message = 2131297575;
	public static int vehicles = 2131297580;
	public static int view_split_label = 2131297594;
			
}
