/*
 * Holds resource ids as public static int fields, written as fixed literals. The entries fall into
 * groups by prefix (abc_, btn_, tooltip_) plus a single test_level_drawable, and within each group
 * the ids increase with the names in alphabetical order, although the fields are listed out of
 * order.
 */
package unnamed;

/**
 * Fields are static and not final, so they can be reassigned at runtime and are not compile-time
 * constants; each holds only a number, so a mistyped literal still compiles.
 */
public abstract class DrawableResourceIds {
    /**
     * abc_item_background_holo_dark and _light are 2131165952 and 2131165953, dark first, as in
     * every holo dark/light pair here; the dark one appears further down.
     */
    public static int abc_item_background_holo_light = 2131165953;

    /**
     * The three text select handles run left 2131165988, middle 2131165989, right 2131165990,
     * matching name order.
     */
    public static int abc_text_select_handle_middle_mtrl = 2131165989;

    public static int abc_seekbar_thumb_material = 2131165976;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131165993;

    public static int abc_list_pressed_holo_dark = 2131165958;

    public static int abc_ratingbar_small_material = 2131165970;

    public static int abc_dialog_material_background = 2131165937;

    /**
     * The btn_ group fills 2131166026 to 2131166033, checkbox entries first and then radio ones,
     * with btn_radio_off_mtrl at 2131166030 and btn_radio_off_to_on_mtrl_animation just after it
     * at 2131166031.
     */
    public static int btn_radio_off_mtrl = 2131166030;

    public static int abc_ic_menu_overflow_material = 2131165946;

    public static int abc_edit_text_material = 2131165938;

    public static int abc_btn_colored_material = 2131165925;

    public static int abc_btn_check_to_on_mtrl_000 = 2131165923;

    public static int abc_scrubber_track_mtrl_alpha = 2131165975;

    /**
     * An _anim entry sorts right after its base name: abc_btn_radio_material is 2131165927 and
     * abc_btn_radio_material_anim is 2131165928, just as abc_btn_check_material and its _anim are
     * 2131165921 and 2131165922.
     */
    public static int abc_btn_radio_material_anim = 2131165928;

    public static int abc_spinner_textfield_background_material = 2131165980;

    public static int btn_checkbox_unchecked_mtrl = 2131166028;

    public static int abc_cab_background_internal_bg = 2131165933;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165947;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131165948;

    public static int abc_btn_radio_material = 2131165927;

    public static int abc_text_select_handle_left_mtrl = 2131165988;

    public static int abc_cab_background_top_mtrl_alpha = 2131165935;

    public static int abc_star_half_black_48dp = 2131165982;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131165942;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131165945;

    public static int abc_ic_clear_material = 2131165941;

    /**
     * Numbered suffixes compare as text, so _000 gets 2131165972 and _005 gets 2131165973;
     * likewise abc_btn_switch_to_on_mtrl_00001 and _00012 are 2131165931 and 2131165932.
     */
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165973;

    public static int abc_btn_switch_to_on_mtrl_00001 = 2131165931;

    public static int abc_item_background_holo_dark = 2131165952;

    public static int abc_ratingbar_indicator_material = 2131165968;

    public static int abc_btn_check_material = 2131165921;

    public static int abc_textfield_default_mtrl_alpha = 2131165992;

    public static int abc_btn_check_material_anim = 2131165922;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131165929;

    public static int abc_btn_check_to_on_mtrl_015 = 2131165924;

    public static int abc_popup_background_mtrl_mult = 2131165967;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131166027;

    public static int abc_btn_default_mtrl_shape = 2131165926;

    public static int abc_control_background_material = 2131165936;

    public static int abc_ic_ab_back_material = 2131165939;

    public static int abc_spinner_mtrl_am_alpha = 2131165979;

    public static int abc_seekbar_tick_mark_material = 2131165977;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131165971;

    public static int abc_list_divider_material = 2131165954;

    public static int abc_seekbar_track_material = 2131165978;

    public static int abc_list_divider_mtrl_alpha = 2131165955;

    public static int abc_textfield_activated_mtrl_alpha = 2131165991;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131165940;

    public static int btn_radio_on_mtrl = 2131166032;

    public static int abc_text_select_handle_right_mtrl = 2131165990;

    public static int abc_ic_menu_share_mtrl_alpha = 2131165949;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131166029;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131165966;

    public static int abc_list_focused_holo = 2131165956;

    public static int abc_ic_go_search_api_material = 2131165943;

    /**
     * tooltip_frame_dark and tooltip_frame_light take 2131166510 and 2131166511, two above
     * test_level_drawable at 2131166508, so these ids sit apart from the abc_ and btn_ runs.
     */
    public static int tooltip_frame_dark = 2131166510;

    public static int tooltip_frame_light = 2131166511;

    public static int abc_list_selector_disabled_holo_light = 2131165963;

    public static int abc_scrubber_primary_mtrl_alpha = 2131165974;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165972;

    public static int abc_switch_track_mtrl_alpha = 2131165984;

    public static int abc_list_selector_holo_light = 2131165965;

    public static int abc_list_selector_background_transition_holo_dark = 2131165960;

    public static int abc_list_selector_holo_dark = 2131165964;

    public static int test_level_drawable = 2131166508;

    public static int abc_tab_indicator_material = 2131165985;

    public static int abc_list_selector_disabled_holo_dark = 2131165962;

    public static int abc_list_longpressed_holo = 2131165957;

    public static int abc_btn_borderless_material = 2131165920;

    public static int abc_cab_background_top_material = 2131165934;

    public static int abc_ic_voice_search_api_material = 2131165951;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131165930;

    public static int abc_ratingbar_material = 2131165969;

    public static int abc_textfield_search_material = 2131165995;

    public static int abc_ic_search_api_material = 2131165950;

    public static int btn_checkbox_checked_mtrl = 2131166026;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131165932;

    public static int abc_textfield_search_default_mtrl_alpha = 2131165994;

    public static int abc_switch_thumb_material = 2131165983;

    public static int abc_list_selector_background_transition_holo_light = 2131165961;

    public static int abc_text_cursor_material = 2131165987;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165944;

    public static int abc_list_pressed_holo_light = 2131165959;

    /**
     * Lowest id of the abc_ group at 2131165918; abc_textfield_search_material, listed elsewhere
     * in the file, holds the highest, 2131165995.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131165918;

    public static int btn_radio_off_to_on_mtrl_animation = 2131166031;

    public static int abc_star_black_48dp = 2131165981;

    public static int btn_radio_on_to_off_mtrl_animation = 2131166033;

    public static int abc_action_bar_item_background_material = 2131165919;

    public static int abc_tab_indicator_mtrl_alpha = 2131165986;
}
