/*
 * String resource IDs for sign-in, password and email restore, PIN-code entry, profile
 * deactivation, agreement and login-stub texts. Each field is a public static int that is not
 * final, so readers fetch the current value at run time and any assignment changes it for every
 * later reader. Fields appear in alphabetical order, and their IDs rise in that same order, from
 * 2131886138 for and up to 2131887174 for the last entry.
 */
package unnamed;

public abstract class StringResources3 {
    public static int and = 2131886138;
    public static int change_password = 2131886186;
    public static int check_spam_folder = 2131886191;
    public static int close = 2131886200;
    public static int code_from_sms = 2131886204;
    public static int dublicate_password = 2131886276;
    public static int email = 2131886280;
    public static int email_restore_info = 2131886292;
    public static int enter = 2131886294;
    public static int enter_by_email = 2131886295;
    public static int enter_by_sms = 2131886296;
    public static int entered_by_email = 2131886307;
    public static int feature_pin_code_topic_problem_autorized = 2131886348;
    public static int forgot_password = 2131886503;
    public static int get_code = 2131886518;
    public static int get_new_pincode = 2131886519;
    public static int google_play_url_format = 2131886525;
    public static int input_phone_description = 2131886543;
    public static int input_phone_number = 2131886544;
    public static int link_recovery_send_to_email = 2131886576;
    /**
     * Login-stub texts come in variants named by the suffixes _kzn, _spb and _tver. Only the top
     * info and top warning sets also have a _default entry, and only those two sets have a _tver
     * variant.
     */
    public static int login_stub_button_text_kzn = 2131886585;
    public static int login_stub_button_text_spb = 2131886586;
    public static int login_stub_email_kzn = 2131886587;
    public static int login_stub_organization_spb = 2131886588;
    public static int login_stub_phone_kzn = 2131886589;
    public static int login_stub_phone_spb = 2131886590;
    public static int login_stub_top_info_default = 2131886591;
    public static int login_stub_top_info_kzn = 2131886592;
    public static int login_stub_top_info_spb = 2131886593;
    public static int login_stub_top_info_tver = 2131886594;
    public static int login_stub_top_warning_default = 2131886595;
    public static int login_stub_top_warning_kzn = 2131886596;
    public static int login_stub_top_warning_spb = 2131886597;
    public static int login_stub_top_warning_tver = 2131886598;
    public static int login_stub_twitter_kzn = 2131886599;
    public static int login_stub_vk_kzn = 2131886600;
    /**
     * Its ID, 2131886601, comes right after login_stub_vk_kzn because stud sorts after stub.
     */
    public static int login_stud_organization_kzn = 2131886601;
    public static int mask_to_input_password = 2131886623;
    public static int new_password_rule = 2131886745;
    public static int new_passwords_not_equals = 2131886746;
    public static int next_restore = 2131886749;
    public static int password = 2131886804;
    public static int phone = 2131886922;
    public static int phone_restore_info = 2131886923;
    public static int profile_deactivated_close = 2131886933;
    public static int profile_deactivated_header = 2131886934;
    public static int profile_deactivated_message = 2131886935;
    public static int registration = 2131886971;
    public static int relogin_required = 2131886979;
    /**
     * These two entries have adjacent IDs, 2131886984 and 2131886985, and differ only by the
     * hour_limit part of the name.
     */
    public static int request_pin_code_again_format_string = 2131886984;
    public static int request_pin_code_again_hour_limit_format_string = 2131886985;
    public static int restore_email = 2131886989;
    public static int restore_enter_pin_info = 2131886990;
    public static int restore_enter_pin_title = 2131886991;
    /**
     * Both the plain and the _new restore PIN title exist side by side, on adjacent IDs 2131886991
     * and 2131886992.
     */
    public static int restore_enter_pin_title_new = 2131886992;
    public static int restore_method = 2131886993;
    public static int restore_title = 2131886994;
    public static int save = 2131887001;
    public static int screen_input_pin_code_call_the_contact_center = 2131887025;
    public static int url_agreement = 2131887130;
    /**
     * The three numbered agreement titles take consecutive IDs, 2131887132 to 2131887134.
     */
    public static int user_agreement_title_1 = 2131887132;
    public static int user_agreement_title_2 = 2131887133;
    public static int user_agreement_title_3 = 2131887134;
    public static int user_blocked = 2131887135;
    public static int you_have_set_a_new_password = 2131887174;
}
