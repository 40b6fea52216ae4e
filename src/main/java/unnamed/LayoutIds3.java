package unnamed;

/**
 * Layout resource ids; each must match the generated id of the same name.
 */
public abstract class LayoutIds3 {

	public static int city_selection_fragment = 2131493105;
	public static int item_city_location = 2131493574;
	public static int item_title_city_list = 2131493676;
	public static int permissions_banner = 2131493801;
	public static int switch_item = 2131494388;
			
}
