package unnamed;

/**
 * Static copies of string ids from R.string. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class StringResources2 {
    public static int parking_account_name = R.string.parking_account_name;
}
