package unnamed;

/**
 * Static copies of string ids from R.string that the selected parking's footer shows. These are
 * plain statics read at class init, so they follow the R values of the build.
 */
public abstract class SelectedParkingStrings {

    public static int free_parking_text = R.string.free_parking_text;

    public static int payment_on_the_spot = R.string.payment_on_the_spot;
}
