/*
 * Int constants, one per name, that other code reads from this table. Most are literal values
 * fixed in the source. The last two are copied from R.id when the class initializes, so they hold
 * whatever R holds. The class is abstract and has only fields, so it cannot be instantiated
 * directly. No field is final, so readers see the current value and any code could reassign one.
 */
package unnamed;

public abstract class ResourceIds {
    /**
     * Literal values rise down the list but with gaps: appbar is 2131492898 and
     * button_with_subtittle is 2131493101. Nothing here checks that values stay distinct.
     */
    public static int appbar = 2131492898;
    public static int button_with_subtittle = 2131493101;
    public static int collapsing_toolbar = 2131493106;
    public static int feature_preview = 2131493228;
    public static int floating_action_button = 2131493229;
    public static int item_abonement_section = 2131493562;
    public static int item_add = 2131493567;
    public static int item_center_text = 2131493573;
    public static int item_empty_shadow_section = 2131493581;
    public static int item_icon_with_text = 2131493591;
    public static int item_left_right_text = 2131493594;
    public static int item_left_section_vehicles = 2131493595;
    public static int item_left_text_right_progress = 2131493596;
    public static int item_line_separator = 2131493604;
    public static int item_no_action_vehicle = 2131493616;
    public static int item_no_payment_methods = 2131493617;
    public static int item_pay_extra = 2131493620;
    public static int item_payment_methods = 2131493623;
    public static int item_payment_type = 2131493625;
    public static int item_progress = 2131493628;
    public static int item_progress_bar_primary_transparent = 2131493630;
    public static int item_progress_bar_transparent = 2131493631;
    public static int item_rounded_button = 2131493638;
    public static int item_section_tariff = 2131493650;
    public static int item_section_vehicles = 2131493652;
    public static int item_shadow_section_footer = 2131493658;
    public static int item_shadow_section_header = 2131493659;
    public static int item_text = 2131493669;
    public static int item_text_2_primary = 2131493670;
    public static int item_text_3_primary = 2131493671;
    public static int item_text_3_secondary = 2131493672;
    public static int item_vehicle_fixed_info_redesign = 2131493679;
    public static int item_vehicle_info_redesign = 2131493680;
    public static int item_vehicle_reservation = 2131493681;
    public static int item_vertical_separator_line = 2131493684;
    /**
     * layout_dialog and the next three fields run from 2131493687 to 2131493690, one apart.
     */
    public static int layout_dialog = 2131493687;
    public static int layout_dialog_action = 2131493688;
    public static int layout_dialog_info = 2131493689;
    public static int layout_dialog_title = 2131493690;
    public static int layout_tab = 2131493701;
    public static int layout_tab_selected = 2131493702;
    public static int layout_zone = 2131493703;
    public static int list_item_adapter_bottom_aligned_separator_text = 2131493713;
    public static int list_item_adapter_button_with_subtitle = 2131493714;
    public static int list_item_adapter_separator_line = 2131493715;
    public static int list_item_empty_separator = 2131493718;
    public static int message_view = 2131493753;
    public static int progress_bar = 2131493806;
    /**
     * Another gap: progress_bar above is 2131493806 and this one is 2131494379, so neighbours do
     * not show what a missing value would be.
     */
    public static int separator_line_item = 2131494379;
    public static int shadow_section = 2131494380;
    public static int small_button = 2131494385;
    public static int toolbar = 2131494389;
    public static int tuxedo = 2131494392;
    public static int view_search_bar = 2131494394;
    public static int view_tab_layout = 2131494395;
    public static int vpn_explanatory_note = 2131494396;
    public static int vrp_name_number_layout = 2131494397;
    public static int wheel_picker_day_and_time = 2131494402;

    // Names the code reads from this table that it did not list: the same id as R gives for the name.
    public static int zxing_decode = R.id.zxing_decode;
    /**
     * Its value is copied once when the class initializes; reassigning this field later does not
     * change R.id.
     */
    public static int zxing_preview_failed = R.id.zxing_preview_failed;
}
