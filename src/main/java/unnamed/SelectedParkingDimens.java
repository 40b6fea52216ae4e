package unnamed;

/**
 * Static copies of dimension ids from R.dimen of the selected parking's panel. These are plain
 * statics read at class init, so they follow the R values of the build.
 */
public abstract class SelectedParkingDimens {

    public static int selected_parking_footer_height = R.dimen.selected_parking_footer_height;
}
