package unnamed;

/**
 * Static copies of string ids from R.string: the vehicles list's texts.
 */
public abstract class VehiclesStringRes {

    public static int screen_select_vehicle_header_vehicle_list = R.string.screen_select_vehicle_header_vehicle_list;

    public static int screen_select_vehicle_title = R.string.screen_select_vehicle_title;

    public static int transport = R.string.transport;
}
