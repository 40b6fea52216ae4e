/*
 * Table of view ids as non-final static ints. Some are literal numbers, others copy the value of
 * the matching R.id field when this class initializes. Readers treat both kinds alike.
 */
package unnamed;

public abstract class IdResources {

    /**
     * Literal entries keep the value as written, so they must equal the generated ids to find the
     * intended views.
     */
    public static int banner_root = 2131296381;
    public static int space = 2131297237;

    // Names the code reads from this table that it did not list: the same id as R gives for the name.
    public static int btn_send = R.id.btn_send;
    public static int et_email = 2131296701;
    public static int item_progress_bar_transparent = 2131296839;
    public static int ll_container = 2131296917;
    public static int progress_bar = 2131297097;
    public static int recycler_view = 2131297111;
    public static int tv_cost = R.id.tv_cost;
    public static int tv_distance = 2131297392;
    public static int tv_email_header = R.id.tv_email_header;
    public static int tv_end = R.id.tv_end;
    public static int tv_end_header = R.id.tv_end_header;
    public static int tv_no_operation = R.id.tv_no_operation;
    public static int tv_sale = R.id.tv_sale;
    public static int tv_start = R.id.tv_start;
    public static int tv_start_header = R.id.tv_start_header;
    public static int tv_subtitle_first = 2131297503;
    public static int tv_subtitle_second = 2131297504;
    public static int tv_subtitle_third = 2131297507;
    public static int tv_title = 2131297526;
    public static int user_message = 2131297575;
}
