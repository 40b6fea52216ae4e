package unnamed;

/**
 * Static copies of string ids from R.string: the edit-vehicle screen's plate-number masks, by
 * country and vehicle kind.
 */
public abstract class MaskStringRes {

    public static int screen_edit_vehicle_kz_mask_vrp_for_cars = R.string.screen_edit_vehicle_kz_mask_vrp_for_cars;

    public static int screen_edit_vehicle_kz_mask_vrp_for_motorcycle = R.string.screen_edit_vehicle_kz_mask_vrp_for_motorcycle;

    public static int screen_edit_vehicle_mask_vrp_for_cars = R.string.screen_edit_vehicle_mask_vrp_for_cars;

    public static int screen_edit_vehicle_mask_vrp_for_motorcycle = R.string.screen_edit_vehicle_mask_vrp_for_motorcycle;

    public static int screen_edit_vehicle_tj_mask_vrp_for_cars = R.string.screen_edit_vehicle_tj_mask_vrp_for_cars;

    public static int screen_edit_vehicle_tj_mask_vrp_for_motorcycle = R.string.screen_edit_vehicle_tj_mask_vrp_for_motorcycle;
}
