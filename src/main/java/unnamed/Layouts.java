package unnamed;

/**
 * Static copies of layout ids from R.layout. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class Layouts {

    public static int button_with_subtittle = R.layout.button_with_subtittle;

    public static int item_vehicle_type = R.layout.item_vehicle_type;

    public static int map_lite_fragment = R.layout.map_lite_fragment;

    public static int pin_code_view = R.layout.pin_code_view;
}
