/*
 * Paired tables. Each int array holds values in ascending order. Each int field named after an
 * array plus a suffix is a position in that array, running from 0 to the array's length minus one
 * with no gaps or repeats. Positions follow the sorted array, so inserting a value into an array
 * shifts every later position, and each index field after it must then rise by one. All fields are
 * public and non-final.
 */
package unnamed;

public abstract class Styleable {
    /**
     * Single-entry arrays like this one pair with exactly one index field, whose value is 0.
     */
    public static int[] BackdropBottomSheetBehavior_Params = new int[]{2130903248};
    public static int BackdropBottomSheetBehavior_Params_behavior_backdrop_peekHeight = 0;
    /**
     * title is position 2, the last of three entries, so it picks 2130904524.
     */
    public static int[] ButtonWithSubtitle = new int[]{2130903308, 2130904384, 2130904524};
    public static int ButtonWithSubtitle_buttonState = 0;
    public static int ButtonWithSubtitle_subtitle = 1;
    public static int ButtonWithSubtitle_title = 2;
    public static int[] CustomBottomSheetBehavior = new int[]{2130903189};
    public static int CustomBottomSheetBehavior_anchorPoint = 0;
    /**
     * Six consecutive values; positions 0 to 5 follow the suffixes in name order, from
     * loading_content to loading_view.
     */
    public static int[] LoadingViewGroup = new int[]{2130903952, 2130903953, 2130903954, 2130903955, 2130903956, 2130903957};
    public static int LoadingViewGroup_loading_content = 0;
    public static int LoadingViewGroup_loading_progress = 1;
    public static int LoadingViewGroup_loading_state = 2;
    public static int LoadingViewGroup_loading_stub = 3;
    public static int LoadingViewGroup_loading_text = 4;
    public static int LoadingViewGroup_loading_view = 5;
    public static int[] MergedAppBarLayoutBehavior_Params = new int[]{2130903254};
    public static int MergedAppBarLayoutBehavior_Params_behavior_merged_appbar_anchor_point = 0;
    /**
     * Five consecutive values; text1 and its _font field take positions 1 and 2, and text2 and its
     * _font field take 3 and 4.
     */
    public static int[] MultiStyledTextView = new int[]{2130904118, 2130904119, 2130904120, 2130904121, 2130904122};
    public static int MultiStyledTextView_mstv_ellipsize = 0;
    public static int MultiStyledTextView_mstv_text1 = 1;
    public static int MultiStyledTextView_mstv_text1_font = 2;
    public static int MultiStyledTextView_mstv_text2 = 3;
    public static int MultiStyledTextView_mstv_text2_font = 4;
    public static int[] PaymentMethodWidget = new int[]{2130903799};
    public static int PaymentMethodWidget_isNeedShadow = 0;
    public static int[] PrefixedPhoneEditText = new int[]{2130904178, 2130904179};
    public static int PrefixedPhoneEditText_pet_prefix = 0;
    public static int PrefixedPhoneEditText_pet_prefixTextColor = 1;
    /**
     * Thirteen entries with one gap after the first value (2130904218, then 2130904220); positions
     * 0 to 12 follow name order from rb_background to rb_titleStylePath.
     */
    public static int[] RoundedButtonWidget = new int[]{2130904218, 2130904220, 2130904221, 2130904222, 2130904223, 2130904224, 2130904225, 2130904226, 2130904227, 2130904228, 2130904229, 2130904230, 2130904231};
    public static int RoundedButtonWidget_rb_background = 0;
    public static int RoundedButtonWidget_rb_subtitle = 1;
    public static int RoundedButtonWidget_rb_subtitleColor = 2;
    public static int RoundedButtonWidget_rb_subtitleSize = 3;
    public static int RoundedButtonWidget_rb_subtitleStylePath = 4;
    public static int RoundedButtonWidget_rb_text = 5;
    public static int RoundedButtonWidget_rb_textColor = 6;
    public static int RoundedButtonWidget_rb_textSize = 7;
    public static int RoundedButtonWidget_rb_textStylePath = 8;
    public static int RoundedButtonWidget_rb_title = 9;
    public static int RoundedButtonWidget_rb_titleColor = 10;
    public static int RoundedButtonWidget_rb_titleSize = 11;
    public static int RoundedButtonWidget_rb_titleStylePath = 12;
    public static int[] ScrollingAppBarLayoutBehavior_Params = new int[]{2130903258};
    public static int ScrollingAppBarLayoutBehavior_Params_behavior_scrolling_appbar_peek_height = 0;
    /**
     * The three android_ fields take positions 0 to 2 in array order, not name order:
     * textAppearance is 0 even though hint is declared first and sorts first. The other ten take
     * positions 3 to 12 by name.
     */
    public static int[] SearchBar = new int[]{16842804, 16843087, 16843088, 2130903223, 2130903554, 2130903556, 2130903605, 2130903722, 2130903754, 2130904129, 2130904374, 2130904376, 2130904523};
    public static int SearchBar_android_hint = 2;
    public static int SearchBar_android_text = 1;
    public static int SearchBar_android_textAppearance = 0;
    public static int SearchBar_backgroundTint = 3;
    public static int SearchBar_defaultMarginsEnabled = 4;
    public static int SearchBar_defaultScrollFlagsEnabled = 5;
    public static int SearchBar_elevation = 6;
    public static int SearchBar_forceDefaultNavigationOnClickListener = 7;
    public static int SearchBar_hideNavigationIcon = 8;
    public static int SearchBar_navigationIconTint = 9;
    public static int SearchBar_strokeColor = 10;
    public static int SearchBar_strokeWidth = 11;
    public static int SearchBar_tintNavigationIcon = 12;
    /**
     * sl_cornerRadius through sl_shadowRadius map to positions 0 to 5 over six consecutive values.
     */
    public static int[] ShadowLayout2 = new int[]{2130904315, 2130904316, 2130904317, 2130904318, 2130904319, 2130904320};
    public static int ShadowLayout2_sl_cornerRadius = 0;
    public static int ShadowLayout2_sl_dx = 1;
    public static int ShadowLayout2_sl_dy = 2;
    public static int ShadowLayout2_sl_fillColor = 3;
    public static int ShadowLayout2_sl_shadowColor = 4;
    public static int ShadowLayout2_sl_shadowRadius = 5;
    /**
     * Empty array with no index fields, so no position is valid for it.
     */
    public static int[] TimePickerDialog = new int[0];
    /**
     * Nine consecutive values; each _selected_days variant sits right after its base suffix, as
     * with wv_text_color at 6 and wv_text_color_selected_days at 7.
     */
    public static int[] WeekView = new int[]{2130904677, 2130904678, 2130904679, 2130904680, 2130904681, 2130904682, 2130904683, 2130904684, 2130904685};
    public static int WeekView_wv_background = 0;
    public static int WeekView_wv_background_selected_days = 1;
    public static int WeekView_wv_select_text = 2;
    public static int WeekView_wv_selector_color = 3;
    public static int WeekView_wv_selector_color_selected_days = 4;
    public static int WeekView_wv_selector_padding_vertical = 5;
    public static int WeekView_wv_text_color = 6;
    public static int WeekView_wv_text_color_selected_days = 7;
    public static int WeekView_wv_text_size = 8;
}
