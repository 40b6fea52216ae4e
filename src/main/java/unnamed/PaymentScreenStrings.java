package unnamed;

/**
 * Static copies of string ids from R.string. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class PaymentScreenStrings {

    public static int payment_screen_name_section_area = R.string.payment_screen_name_section_area;
}
