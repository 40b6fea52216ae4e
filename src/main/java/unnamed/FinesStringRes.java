package unnamed;

/**
 * Static copies of string ids from R.string. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class FinesStringRes {

    public static int fines_evacuationdetail_status_evacuated = R.string.fines_evacuationdetail_status_evacuated;
}
