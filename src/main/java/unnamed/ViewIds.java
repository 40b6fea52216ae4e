/*
 * Copies view ids from the generated R.id class into plain static int fields, so code can read an
 * id through ViewIds instead of through R.id. Each field takes its value once, when the class is
 * first initialized, and keeps that int unless something assigns it again. The class holds no
 * other state and has no methods, so reading a field is its only use.
 */
package unnamed;

/**
 * Declared abstract, so it is never instantiated directly; every member is static.
 */
public abstract class ViewIds {

    /**
     * Each field is public, static and not final. An assignment anywhere changes the id that every
     * later reader sees, and the copy from R.id is not made again.
     */
    public static int barcode_scanner = R.id.barcode_scanner;

    public static int btn_call_center = R.id.btn_call_center;

    public static int btn_close = R.id.btn_close;

    public static int btn_pay = R.id.btn_pay;

    public static int btn_restore_next = R.id.btn_restore_next;

    public static int btn_send = R.id.btn_send;

    public static int container_btn_continue = R.id.container_btn_continue;

    public static int control_container = R.id.control_container;

    public static int distance = R.id.distance;

    public static int draggablePanelView = R.id.draggablePanelView;

    /**
     * element_1 to element_5 are separate fields, one per R.id entry, with no array or count
     * linking them. A sixth element would need its own field.
     */
    public static int element_1 = R.id.element_1;

    public static int element_2 = R.id.element_2;

    public static int element_3 = R.id.element_3;

    public static int element_4 = R.id.element_4;

    public static int element_5 = R.id.element_5;

    public static int et_email = R.id.et_email;

    public static int et_message = R.id.et_message;

    public static int et_phone = R.id.et_phone;

    public static int et_value_label = R.id.et_value_label;

    /**
     * Every name on the right must exist in R.id when the code is built. A field that names an
     * absent id stops compilation rather than failing at run time.
     */
    public static int fragmentContainer = R.id.fragmentContainer;

    public static int ic_add_user_info = R.id.ic_add_user_info;

    public static int ic_choice = R.id.ic_choice;

    public static int ic_choice_city = R.id.ic_choice_city;

    public static int ic_clear = R.id.ic_clear;

    public static int inc_toolbar = R.id.inc_toolbar;

    public static int iv_back = R.id.iv_back;

    public static int iv_forward = R.id.iv_forward;

    public static int iv_image = R.id.iv_image;

    public static int iv_location = R.id.iv_location;

    public static int iv_refresh = R.id.iv_refresh;

    public static int iv_type = R.id.iv_type;

    public static int iv_user_photo = R.id.iv_user_photo;

    public static int iv_zoom_minus = R.id.iv_zoom_minus;

    public static int iv_zoom_plus = R.id.iv_zoom_plus;

    public static int ll_container = R.id.ll_container;

    public static int ll_location = R.id.ll_location;

    public static int loadingGroup = R.id.loadingGroup;

    public static int messageTextView = R.id.messageTextView;

    public static int pb_payment_abonement = R.id.pb_payment_abonement;

    public static int progress = R.id.progress;

    public static int progress_bar = R.id.progress_bar;

    public static int progress_download_glide = R.id.progress_download_glide;

    public static int qr_scanner_view = R.id.qr_scanner_view;

    public static int recycler_view = R.id.recycler_view;

    public static int rv_buttons = R.id.rv_buttons;

    public static int rv_data_payment_abonement = R.id.rv_data_payment_abonement;

    /**
     * The three rv_menu_items fields hold distinct ids, each read from its own R.id entry.
     */
    public static int rv_menu_items = R.id.rv_menu_items;

    public static int rv_menu_items_default = R.id.rv_menu_items_default;

    public static int rv_menu_items_legal_entity = R.id.rv_menu_items_legal_entity;

    public static int search_bar = R.id.search_bar;

    public static int search_string = R.id.search_string;

    /**
     * sign1 to sign4 follow the same one-field-per-id pattern as the element fields.
     */
    public static int sign1 = R.id.sign1;

    public static int sign2 = R.id.sign2;

    public static int sign3 = R.id.sign3;

    public static int sign4 = R.id.sign4;

    public static int switch_right = R.id.switch_right;

    public static int tab_layout = R.id.tab_layout;

    public static int tab_payment_type = R.id.tab_payment_type;

    public static int tvLegalEntityName = R.id.tvLegalEntityName;

    public static int tvLegalEntityTitle = R.id.tvLegalEntityTitle;

    public static int tv_choice_other_city = R.id.tv_choice_other_city;

    public static int tv_count = R.id.tv_count;

    public static int tv_disable_map = R.id.tv_disable_map;

    public static int tv_feedback_subjects = R.id.tv_feedback_subjects;

    public static int tv_left = R.id.tv_left;

    public static int tv_permission_info = R.id.tv_permission_info;

    public static int tv_phone_number = R.id.tv_phone_number;

    public static int tv_restore_info = R.id.tv_restore_info;

    public static int tv_selected_city = R.id.tv_selected_city;

    public static int tv_text = R.id.tv_text;

    public static int tv_title = R.id.tv_title;

    public static int tv_title_email = R.id.tv_title_email;

    public static int tv_user_full_name = R.id.tv_user_full_name;

    public static int user_message = R.id.user_message;

    public static int user_message_feedback = R.id.user_message_feedback;

    public static int user_message_feedback_subjects = R.id.user_message_feedback_subjects;

    public static int user_message_payment_fragment = R.id.user_message_payment_fragment;

    /**
     * The fields are initialized in declaration order, but none reads another, so reordering them
     * changes no value.
     */
    public static int viewSeparator = R.id.viewSeparator;
}
