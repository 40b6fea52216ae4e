/*
 * Maps layout names to integer identifiers in non-final static fields, which any code may reassign
 * and which are not inlined as compile-time constants. Entries are in name order, and their values
 * rise strictly in that same order, from 2131492896 to 2131494408.
 */
package unnamed;

public abstract class LayoutIds3 {

	public static int additional_info_item = 2131492896;
	public static int bottom_nearest_reservation_view = 2131492899;
	public static int button_item = 2131493100;
	public static int category_item = 2131493104;
	public static int city_selection_fragment = 2131493105;
	public static int current_reservation = 2131493198;
	/**
	 * dragable_panel_view and draggable are separate entries despite the similar spelling,
	 * 2131493224 and 2131493225.
	 */
	public static int dragable_panel_view = 2131493224;
	public static int draggable = 2131493225;
	public static int empty_parking_item = 2131493226;
	public static int footer_item = 2131493230;
	public static int image_item = 2131493559;
	public static int item_city_location = 2131493574;
	public static int item_empty = 2131493579;
	public static int item_legend_switch = 2131493602;
	public static int item_nearest_parking = 2131493615;
	public static int item_reservation_collapsed = 2131493635;
	public static int item_title_city_list = 2131493676;
	public static int layout_app_update_banner = 2131493686;
	public static int layout_feature_preview_banner = 2131493691;
	public static int layout_main_banner = 2131493692;
	/**
	 * layout_select_reservation, layout_selected_parkomat and layout_selected_terminal run
	 * consecutively, 2131493698 to 2131493700.
	 */
	public static int layout_select_reservation = 2131493698;
	public static int layout_selected_parkomat = 2131493699;
	public static int layout_selected_terminal = 2131493700;
	public static int legend_fragment = 2131493704;
	public static int legend_item = 2131493705;
	public static int loader = 2131493730;
	public static int main_flow_fragment = 2131493736;
	public static int map_fragment = 2131493737;
	public static int map_lite_fragment = 2131493738;
	/**
	 * nearest_object_item through not_geolocation_title_item take five consecutive values,
	 * 2131493786 to 2131493790.
	 */
	public static int nearest_object_item = 2131493786;
	public static int nearest_panel_view = 2131493787;
	public static int nearest_title_item = 2131493788;
	public static int not_geolocation_item = 2131493789;
	public static int not_geolocation_title_item = 2131493790;
	public static int parking_pay_button_view = 2131493797;
	public static int parking_pay_text_view = 2131493798;
	public static int permissions_banner = 2131493801;
	public static int place_holder_view = 2131493803;
	/**
	 * price_item and prices_item differ by one letter and are one apart, 2131493804 and
	 * 2131493805.
	 */
	public static int price_item = 2131493804;
	public static int prices_item = 2131493805;
	public static int progress_item = 2131493807;
	/**
	 * The step from progress_item at 2131493807 to this entry, 571, is the largest in the table.
	 */
	public static int select_reservation_progress_item = 2131494378;
	public static int switch_item = 2131494388;
	public static int top_hat = 2131494390;
	public static int zone_item = 2131494408;
			
}
