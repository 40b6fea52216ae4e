package unnamed;

/**
 * Static copies of string ids from R.string. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class RefillStringRes {

    public static int refill_fragment_price_sum = R.string.refill_fragment_price_sum;

    public static int refill_fragment_subtitle_toolbar = R.string.refill_fragment_subtitle_toolbar;

    public static int refill_success_fragment_header = R.string.refill_success_fragment_header;

    public static int refill_success_fragment_sub_header = R.string.refill_success_fragment_sub_header;
}
