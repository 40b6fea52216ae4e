package unnamed;

/**
 * Static copies of dimension ids from R.dimen. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class Dimens {

    public static int abc_cascading_menus_min_smallest_width = R.dimen.abc_cascading_menus_min_smallest_width;

    public static int default_button_padding = R.dimen.default_button_padding;

    public static int default_margin = R.dimen.default_margin;

    public static int design_textinput_caption_translate_y = R.dimen.design_textinput_caption_translate_y;

    public static int margin_16 = R.dimen.margin_16;

    public static int material_helper_text_default_padding_top = R.dimen.material_helper_text_default_padding_top;

    public static int material_helper_text_font_1_3_padding_horizontal = R.dimen.material_helper_text_font_1_3_padding_horizontal;

    public static int material_helper_text_font_1_3_padding_top = R.dimen.material_helper_text_font_1_3_padding_top;

    public static int panel_top_main_module_control = R.dimen.panel_top_main_module_control;
}
