/*
 * Layout resource IDs for profile, deactivation, email-change and list-item screens. The fields
 * are public static and not final, so they are not compile-time constants: each read fetches the
 * current value at run time, and any assignment changes it for every later reader.
 */
package unnamed;

public abstract class LayoutIds5 {
    public static int fragment_deactivation_rules = 2131493239;
    public static int fragment_edit_full_name = 2131493244;
    public static int fragment_profile = 2131493273;
    public static int list_item_title_action_text = 2131493727;
    public static int fragment_dialog_deactivation = 2131493242;
    public static int list_item_text = 2131493726;
    public static int fragment_dialog_deactivated_message = 2131493241;
    public static int fragment_email_change = 2131493246;
    public static int fragment_email_change_confirm = 2131493247;
    public static int item_action_text = 2131493566;
    public static int item_profile = 2131493627;
    public static int list_item_titled_value_hint = 2131493728;
}
