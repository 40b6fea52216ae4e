/*
 * Static aliases for Android view resource ids used by payment, list, loading and message screens,
 * copied from the generated R class when this class loads. The fields are plain statics, so code
 * reads them instead of R.id directly.
 */
package unnamed;

public abstract class ViewIds6 {

    public static int btn_pay = R.id.btn_pay;

    public static int button = R.id.button;

    public static int constraintLayout = R.id.constraintLayout;

    public static int container_btn_continue = R.id.container_btn_continue;

    public static int fl_content = R.id.fl_content;

    public static int ic_favorite = R.id.ic_favorite;

    public static int iv_icon_car = R.id.iv_icon_car;

    /**
     * loadingGroup and loading_group are two separate resource ids, and both are kept.
     */
    public static int loadingGroup = R.id.loadingGroup;

    public static int loading_group = R.id.loading_group;

    public static int pb_payment_abonement = R.id.pb_payment_abonement;

    public static int pb_select_abonement = R.id.pb_select_abonement;

    public static int progress = R.id.progress;

    public static int recycler_view = R.id.recycler_view;

    public static int rl_payment_abonement = R.id.rl_payment_abonement;

    /**
     * rv_abonements, rv_items, recycler_view and rv_data_payment_abonement each alias a different
     * list view.
     */
    public static int rv_abonements = R.id.rv_abonements;

    public static int rv_data_payment_abonement = R.id.rv_data_payment_abonement;

    public static int rv_items = R.id.rv_items;

    public static int tv_cost = R.id.tv_cost;

    public static int tv_date = R.id.tv_date;

    public static int tv_name = R.id.tv_name;

    public static int tv_title = R.id.tv_title;

    public static int tv_vrp = R.id.tv_vrp;

    public static int tv_zones = R.id.tv_zones;

    /**
     * user_message and user_message_payment_fragment are distinct ids, so a screen must use the
     * one that its own layout defines.
     */
    public static int user_message = R.id.user_message;

    public static int user_message_payment_fragment = R.id.user_message_payment_fragment;

}
