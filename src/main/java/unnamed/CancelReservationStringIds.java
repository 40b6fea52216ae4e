package unnamed;

/**
 * Static copies of string ids from R.string of the location permission dialog. These are plain
 * statics read at class init, so they follow the R values of the build.
 */
public abstract class CancelReservationStringIds {

    public static int location_dialog_i_agree = R.string.location_dialog_i_agree;

    public static int location_dialog_no = R.string.location_dialog_no;

    public static int location_dialog_permission_message = R.string.location_dialog_permission_message;
}
