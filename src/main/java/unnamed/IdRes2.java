/*
 * Holds int identifiers named after view widgets, such as name and email fields, text views,
 * buttons, progress views and containers. The fields are declared without values and set in the
 * static initializer, so they are not compile-time constants: reads go through the class at run
 * time, and any code can reassign them.
 */
package unnamed;

public abstract class IdRes2{
    public static int action_confirm;
    public static int btn_close;
    public static int btn_continue;
    public static int cl_text_container;
    public static int et_email;
    public static int firstNameEt;
    public static int firstNameHeaderTv;
    public static int gradient_content;
    public static int iv_arrow_email;
    public static int iv_arrow_fio;
    public static int iv_photo;
    public static int lastNameEt;
    public static int lastNameHeaderTv;
    public static int ll_container;
    public static int loading_group;
    public static int map_root;
    public static int middleNameEt;
    public static int middleNameHeaderTv;
    public static int progress;
    public static int progressBar;
    public static int recycler_view;
    public static int root;
    public static int scrollView;
    public static int toolbar;
    public static int tv_cancel;
    public static int tv_confirmed_email;
    public static int tv_delete;
    public static int tv_edit_phone;
    public static int tv_email;
    public static int tv_email_description;
    public static int tv_email_not_confirmed;
    public static int tv_email_title;
    public static int tv_fio;
    public static int tv_info;
    public static int tv_label;
    public static int tv_message;
    public static int tv_phone;
    public static int tv_phone_title;
    public static int tv_rules;
    public static int tv_select_photo;
    public static int tv_text;
    public static int tv_title;
    public static int user_message;
    static {
        action_confirm = 2131296322;
        btn_close = 2131296412;
        btn_continue = 2131296413;
        cl_text_container = 2131296570;
        et_email = 2131296701;
        // Each of the three name parts has an Et and a HeaderTv entry with consecutive values:
        // 2131296721/722 for first, 891/892 for last and 977/978 for middle.
        firstNameEt = 2131296721;
        firstNameHeaderTv = 2131296722;
        gradient_content = 2131296753;
        iv_arrow_email = 2131296846;
        iv_arrow_fio = 2131296847;
        iv_photo = 2131296874;
        lastNameEt = 2131296891;
        lastNameHeaderTv = 2131296892;
        ll_container = 2131296917;
        loading_group = 2131296933;
        map_root = 2131296942;
        middleNameEt = 2131296977;
        middleNameHeaderTv = 2131296978;
        // progress and progressBar are two separate ids, 2131297095 and 2131297096, so a lookup by
        // one never finds the view registered under the other.
        progress = 2131297095;
        progressBar = 2131297096;
        recycler_view = 2131297111;
        root = 2131297134;
        scrollView = 2131297184;
        toolbar = 2131297326;
        tv_cancel = 2131297372;
        tv_confirmed_email = 2131297378;
        tv_delete = 2131297386;
        tv_edit_phone = 2131297397;
        tv_email = 2131297398;
        tv_email_description = 2131297399;
        tv_email_not_confirmed = 2131297401;
        tv_email_title = 2131297402;
        tv_fio = 2131297410;
        tv_info = 2131297421;
        tv_label = 2131297423;
        tv_message = 2131297442;
        tv_phone = 2131297473;
        tv_phone_title = 2131297475;
        tv_rules = 2131297483;
        tv_select_photo = 2131297489;
        tv_text = 2131297517;
        tv_title = 2131297526;
        user_message = 2131297575;
    }
}
