/*
 * Named int values whose names cover profile, email, phone, name and deactivation entries. They
 * are public non-final static fields, so they are not compile-time constants: readers load the
 * current value at run time, and none can serve as a switch case label. Values rise in the same
 * order as the names sort. They also interleave with StringRes2 without repeats, for example
 * add_fio 2131886124 here, allow_access_in_settings 2131886136 there, and couldnt_save 2131886253
 * here.
 */
package unnamed;

public abstract class ProfileStringRes {
    public static int add_email = 2131886123;
    public static int add_fio = 2131886124;
    public static int couldnt_save = 2131886253;
    public static int do_you_really_want_to_logout = 2131886271;
    public static int edit_phone = 2131886277;
    public static int edit_phone_link = 2131886278;
    public static int email_can_be_changed_in_web_version_action_text = 2131886281;
    public static int email_confirm_info = 2131886282;
    public static int email_confirmed = 2131886283;
    public static int email_description = 2131886284;
    public static int enter_email = 2131886297;
    public static int exit = 2131886326;
    public static int fio = 2131886446;
    /**
     * The first_name, last_name and middle_name variants are separate entries spread across the
     * range, and each is found only by its full name.
     */
    public static int first_name_cannot_contain_special_characters = 2131886449;
    public static int last_name_cannot_contain_special_characters = 2131886557;
    public static int middle_name_cannot_contain_special_characters = 2131886672;
    public static int name = 2131886737;
    public static int not_confirmed = 2131886757;
    public static int not_required = 2131886759;
    public static int not_specified = 2131886761;
    public static int patronymic = 2131886810;
    public static int phone = 2131886922;
    /**
     * Each _new name is its own field. Where the same name without the suffix also exists, the
     * _new value is exactly one above it, as with profile_deactivating_cancel 2131886936 and
     * profile_deactivating_cancel_new 2131886937.
     */
    public static int profile_deactivate_dialog_text_new = 2131886931;
    public static int profile_deactivate_dialog_title_new = 2131886932;
    public static int profile_deactivated_close = 2131886933;
    public static int profile_deactivated_header = 2131886934;
    public static int profile_deactivated_message = 2131886935;
    public static int profile_deactivating_cancel = 2131886936;
    public static int profile_deactivating_cancel_new = 2131886937;
    public static int profile_deactivating_confirmation_dialog_message = 2131886938;
    public static int profile_deactivating_confirmation_yes = 2131886939;
    public static int profile_deactivating_continue = 2131886940;
    public static int profile_deactivating_continue_new = 2131886941;
    public static int profile_deactivating_dialog_message = 2131886942;
    public static int profile_deactivating_dialog_rules = 2131886943;
    public static int profile_deactivating_dialog_rules_new = 2131886944;
    public static int profile_deactivating_rules_text = 2131886945;
    public static int profile_deactivating_rules_title = 2131886946;
    public static int profile_deactivating_rules_title_new = 2131886947;
    public static int profile_delete = 2131886948;
    public static int profile_info = 2131886949;
    public static int required = 2131886986;
    public static int screen_edit_email_title = 2131887003;
    public static int select_photo = 2131887051;
    public static int specify_email = 2131887076;
    public static int specify_name = 2131887077;
    public static int surname = 2131887090;
    public static int toolbar_title_email_change = 2131887112;
    public static int toolbar_title_profile = 2131887122;
    public static int validation_fields_are_not_empty = 2131887136;
}
