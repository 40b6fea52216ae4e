package unnamed;

/**
 * Static copies of drawable ids from R.drawable. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class VehicleDrawables {

    public static int ic_bus_circle = R.drawable.ic_bus_circle;

    public static int ic_car_circle = R.drawable.ic_car_circle;

    public static int ic_motorcycle_circle = R.drawable.ic_motorcycle_circle;

    public static int ic_truck_circle = R.drawable.ic_truck_circle;
}
