/*
 * Holds a flat table of named int values as public static fields, read through the class name
 * since it declares no instance members. Each field is static but not final, so a reader gets the
 * field's current value at run time rather than a constant copied into its own code. Values rise
 * strictly as the names go up in ASCII order, from 2130903040 for ButtonAction to 2130904692 for
 * yellowWeak, so no two fields share a value. Some runs step by one per name, while others skip
 * values.
 */
package unnamed;

/**
 * Being abstract it cannot be instantiated directly; the fields belong to the class itself, so any
 * subclass reads the very same values rather than copies.
 */
public abstract class ColorRes2 {

    
    /**
     * The first seven names, ButtonAction and its six suffixed variants, take consecutive values
     * 2130903040 to 2130903046, so ButtonAction_Tertiary is exactly 6 above ButtonAction.
     */
    public static  int ButtonAction = 2130903040;
    
    public static  int ButtonAction_Alternate = 2130903041;
    
    public static  int ButtonAction_Brand = 2130903042;
    public static  int ButtonAction_Primary = 2130903043;
    public static  int ButtonAction_Quarternary = 2130903044;
    public static  int ButtonAction_Secondary = 2130903045;
    public static  int ButtonAction_Tertiary = 2130903046;
    /**
     * HugeText and LargeText each come with five variants (_Alternate, _Primary, _Quarternary,
     * _Secondary, _Tertiary) but no _Brand, and the numbering carries on without a gap from
     * 2130903047 to 2130903058.
     */
    public static  int HugeText = 2130903047;
    public static  int HugeText_Alternate = 2130903048;
    public static  int HugeText_Primary = 2130903049;
    public static  int HugeText_Quarternary = 2130903050;
    public static  int HugeText_Secondary = 2130903051;
    public static  int HugeText_Tertiary = 2130903052;
    public static  int LargeText = 2130903053;
    public static  int LargeText_Alternate = 2130903054;
    public static  int LargeText_Primary = 2130903055;
    public static  int LargeText_Quarternary = 2130903056;
    public static  int LargeText_Secondary = 2130903057;
    public static  int LargeText_Tertiary = 2130903058;
    /**
     * NavAction and NavHead each have seven entries including _Brand, filling 2130903059 to
     * 2130903072 in one unbroken run.
     */
    public static  int NavAction = 2130903059;
    
    public static  int NavAction_Alternate = 2130903060;
    public static  int NavAction_Brand = 2130903061;
    public static  int NavAction_Primary = 2130903062;
    public static  int NavAction_Quarternary = 2130903063;
    public static  int NavAction_Secondary = 2130903064;
    public static  int NavAction_Tertiary = 2130903065;
    public static  int NavHead = 2130903066;
    public static  int NavHead_Alternate = 2130903067;
    public static  int NavHead_Brand = 2130903068;
    public static  int NavHead_Primary = 2130903069;
    public static  int NavHead_Quarternary = 2130903070;
    public static  int NavHead_Secondary = 2130903071;
    public static  int NavHead_Tertiary = 2130903072;
    /**
     * PriceMarkerSelected and its five variants (2130903074 to 2130903079) sit between PriceMarker
     * (2130903073) and PriceMarker_Alternate (2130903080) because 'S' sorts before '_' in ASCII,
     * so a base name and its own suffixed variants are not always adjacent.
     */
    public static  int PriceMarker = 2130903073;
    public static  int PriceMarkerSelected = 2130903074;
    public static  int PriceMarkerSelected_Alternate = 2130903075;
    public static  int PriceMarkerSelected_Primary = 2130903076;
    public static  int PriceMarkerSelected_Quarternary = 2130903077;
    public static  int PriceMarkerSelected_Secondary = 2130903078;
    
    public static  int PriceMarkerSelected_Tertiary = 2130903079;
    public static  int PriceMarker_Alternate = 2130903080;
    public static  int PriceMarker_Primary = 2130903081;
    public static  int PriceMarker_Quarternary = 2130903082;
    
    public static  int PriceMarker_Secondary = 2130903083;
    public static  int PriceMarker_Tertiary = 2130903084;
    
    /**
     * The run jumps from 2130903084 to 2130903087 here, so 2130903085 and 2130903086 fall between
     * PriceMarker_Tertiary and SmallText and belong to no field in this class.
     */
    public static  int SmallText = 2130903087;
    public static  int SmallText_Alternate = 2130903088;
    public static  int SmallText_Primary = 2130903089;
    public static  int SmallText_Quarternary = 2130903090;
    public static  int SmallText_Secondary = 2130903091;
    public static  int SmallText_Tertiary = 2130903092;
    public static  int StrongText = 2130903093;
    public static  int StrongText_Alternate = 2130903094;
    public static  int StrongText_Green = 2130903095;
    public static  int StrongText_Primary = 2130903096;
    public static  int StrongText_Quarternary = 2130903097;
    public static  int StrongText_Secondary = 2130903098;
    public static  int StrongText_Tertiary = 2130903099;
    public static  int Text = 2130903100;
    /**
     * TextRegular and its seven variants (2130903101 to 2130903108) come between Text (2130903100)
     * and Text_Alternate (2130903109), the same 'R' before '_' ordering seen for PriceMarker.
     */
    public static  int TextRegular = 2130903101;
    
    public static  int TextRegular_Alternate = 2130903102;
    public static  int TextRegular_Blue = 2130903103;
    
    public static  int TextRegular_Brand = 2130903104;
    public static  int TextRegular_Primary = 2130903105;
    public static  int TextRegular_Quarternary = 2130903106;
    public static  int TextRegular_Secondary = 2130903107;
    public static  int TextRegular_Tertiary = 2130903108;
    public static  int Text_Alternate = 2130903109;
    public static  int Text_Blue = 2130903110;
    public static  int Text_Green = 2130903111;
    public static  int Text_GreenWeak = 2130903112;
    public static  int Text_Primary = 2130903113;
    public static  int Text_Quarternary = 2130903114;
    public static  int Text_Secondary = 2130903115;
    public static  int Text_Tertiary = 2130903116;
    /**
     * Title1, Title2 and Title3 follow the Text names because 'i' sorts after 'e'; only Title3
     * adds _Brand, and the block ends at 2130903135.
     */
    public static  int Title1 = 2130903117;
    public static  int Title1_Alternate = 2130903118;
    public static  int Title1_Primary = 2130903119;
    public static  int Title1_Quarternary = 2130903120;
    public static  int Title1_Secondary = 2130903121;
    public static  int Title1_Tertiary = 2130903122;
    public static  int Title2 = 2130903123;
    
    public static  int Title2_Alternate = 2130903124;
    public static  int Title2_Primary = 2130903125;
    public static  int Title2_Quarternary = 2130903126;
    
    public static  int Title2_Secondary = 2130903127;
    public static  int Title2_Tertiary = 2130903128;
    public static  int Title3 = 2130903129;
    public static  int Title3_Alternate = 2130903130;
    
    public static  int Title3_Brand = 2130903131;
    public static  int Title3_Primary = 2130903132;
    public static  int Title3_Quarternary = 2130903133;
    
    public static  int Title3_Secondary = 2130903134;
    public static  int Title3_Tertiary = 2130903135;
    /**
     * Lowercase names begin here since every uppercase ASCII letter sorts before every lowercase
     * one; accent is 2130903137, skipping 2130903136 after Title3_Tertiary.
     */
    public static  int accent = 2130903137;
    
    /**
     * From here values no longer step by one per name: alternateText is 2130903187, fifty above
     * accent, and anchorPoint skips one more to 2130903189.
     */
    public static  int alternateText = 2130903187;
    public static  int anchorPoint = 2130903189;
    /**
     * The three behavior_ names are spaced 2130903248, 2130903254 and 2130903258, gaps of six and
     * four.
     */
    public static  int behavior_backdrop_peekHeight = 2130903248;
    public static  int behavior_merged_appbar_anchor_point = 2130903254;
    public static  int behavior_scrolling_appbar_peek_height = 2130903258;
    
    /**
     * blackTransparent35 follows black by one, while blue skips 2130903263; blue,
     * blueTransparent35 and blue_rounded_background then run consecutively to 2130903266.
     */
    public static  int black = 2130903261;
    
    public static  int blackTransparent35 = 2130903262;
    public static  int blue = 2130903264;
    public static  int blueTransparent35 = 2130903265;
    public static  int blue_rounded_background = 2130903266;
    /**
     * The six brand names form one consecutive run, 2130903288 to 2130903293, with brandOpacity35
     * first because 'O' precedes 'S', 'T' and 'W'.
     */
    public static  int brand = 2130903288;
    
    public static  int brandOpacity35 = 2130903289;
    public static  int brandStrong = 2130903290;
    public static  int brandTransparent = 2130903291;
    public static  int brandWeak = 2130903292;
    public static  int brandWeakTransparent = 2130903293;
    
    public static  int buttonState = 2130903308;
    public static  int callbackUrlScheme = 2130903318;
    public static  int divider = 2130903565;
    /**
     * The four drawable_item_round_background names are consecutive, 2130903590 to 2130903593;
     * _deselect precedes _selected and _with_stroke by spelling.
     */
    public static  int drawable_item_round_background = 2130903590;
    public static  int drawable_item_round_background_deselect = 2130903591;
    public static  int drawable_item_round_background_selected = 2130903592;
    
    public static  int drawable_item_round_background_with_stroke = 2130903593;
    public static  int errorBackground = 2130903625;
    /**
     * The font names are not evenly spaced: fontBold 2130903706, fontLight 2130903708, fontMedium
     * 2130903709, then fontRegular jumps to 2130903717.
     */
    public static  int fontBold = 2130903706;
    public static  int fontLight = 2130903708;
    public static  int fontMedium = 2130903709;
    public static  int fontRegular = 2130903717;
    /**
     * gray1 through green_rounded_background take twelve consecutive values, 2130903731 to
     * 2130903742; greenWeak comes before green_rounded_background since 'W' sorts before '_'.
     */
    public static  int gray1 = 2130903731;
    public static  int gray2 = 2130903732;
    public static  int gray3 = 2130903733;
    public static  int gray3Transparent = 2130903734;
    public static  int gray4 = 2130903735;
    public static  int green = 2130903736;
    public static  int greenStrong = 2130903737;
    
    public static  int greenTextColor = 2130903738;
    public static  int greenTransparent = 2130903739;
    public static  int greenTransparent35 = 2130903740;
    public static  int greenWeak = 2130903741;
    
    public static  int green_rounded_background = 2130903742;
    public static  int isNeedShadow = 2130903799;
    /**
     * The six loading_ names run consecutively from 2130903952 to 2130903957.
     */
    public static  int loading_content = 2130903952;
    public static  int loading_progress = 2130903953;
    public static  int loading_state = 2130903954;
    public static  int loading_stub = 2130903955;
    public static  int loading_text = 2130903956;
    public static  int loading_view = 2130903957;
    /**
     * The five mstv_ names are consecutive, 2130904118 to 2130904122, and navAction then skips
     * 2130904123.
     */
    public static  int mstv_ellipsize = 2130904118;
    public static  int mstv_text1 = 2130904119;
    public static  int mstv_text1_font = 2130904120;
    public static  int mstv_text2 = 2130904121;
    public static  int mstv_text2_font = 2130904122;
    public static  int navAction = 2130904124;
    public static  int navBackground = 2130904125;
    public static  int navText = 2130904126;
    public static  int parkingName = 2130904161;
    public static  int pet_prefix = 2130904178;
    public static  int pet_prefixTextColor = 2130904179;
    public static  int primaryBackground = 2130904196;
    public static  int primaryText = 2130904197;
    public static  int progress_drawable = 2130904200;
    public static  int quarternaryText = 2130904209;
    /**
     * The rb_ names leave holes: 2130904219 between rb_background and rb_subtitle, and 2130904224
     * to 2130904227 between rb_subtitleStylePath and rb_title.
     */
    public static  int rb_background = 2130904218;
    public static  int rb_subtitle = 2130904220;
    public static  int rb_subtitleColor = 2130904221;
    public static  int rb_subtitleSize = 2130904222;
    public static  int rb_subtitleStylePath = 2130904223;
    public static  int rb_title = 2130904228;
    public static  int rb_titleColor = 2130904229;
    public static  int rb_titleSize = 2130904230;
    public static  int rb_titleStylePath = 2130904231;
    public static  int red = 2130904237;
    public static  int redStrong = 2130904238;
    
    public static  int redTransparent35 = 2130904239;
    public static  int redWeak = 2130904240;
    public static  int report_rounded_button_background = 2130904247;
    public static  int rounded_button_background_selector = 2130904254;
    public static  int rounded_button_text_selector = 2130904255;
    public static  int search = 2130904264;
    public static  int secondaryBackground = 2130904269;
    public static  int secondaryText = 2130904270;
    public static  int selected_rounded_payment_method = 2130904274;
    public static  int selector = 2130904276;
    public static  int shadow = 2130904279;
    /**
     * The six sl_ names occupy 2130904315 to 2130904320 without a gap.
     */
    public static  int sl_cornerRadius = 2130904315;
    public static  int sl_dx = 2130904316;
    public static  int sl_dy = 2130904317;
    public static  int sl_fillColor = 2130904318;
    public static  int sl_shadowColor = 2130904319;
    public static  int sl_shadowRadius = 2130904320;
    public static  int splash_background_fed = 2130904344;
    public static  int stated_send_rounded_button_green_background = 2130904370;
    public static  int strokeGray = 2130904375;
    public static  int styleSmallMediumPrimaryText = 2130904377;
    public static  int subtitle = 2130904384;
    public static  int teaserBackground = 2130904427;
    public static  int teaserBackgroundTransparent = 2130904428;
    public static  int tertiaryText = 2130904432;
    public static  int title = 2130904524;
    public static  int toolbarControlColor = 2130904540;
    public static  int transparent_rounded_radius_16_background = 2130904572;
    /**
     * The six vehicle names run from 2130904592 to 2130904597, one step per name.
     */
    public static  int vehicleBlack = 2130904592;
    public static  int vehicleBlue = 2130904593;
    public static  int vehicleGray = 2130904594;
    public static  int vehicleGreen = 2130904595;
    public static  int vehicleRed = 2130904596;
    public static  int vehicleYellow = 2130904597;
    public static  int vinous = 2130904606;
    public static  int vinousTransparent35 = 2130904607;
    public static  int wheelTextColor = 2130904618;
    public static  int white = 2130904658;
    public static  int white_rounded_background = 2130904659;
    public static  int white_rounded_radius_16_background = 2130904660;
    /**
     * The nine wv_ names are consecutive, 2130904677 to 2130904685; each _selected_days name
     * directly follows the shorter name it extends.
     */
    public static  int wv_background = 2130904677;
    public static  int wv_background_selected_days = 2130904678;
    public static  int wv_select_text = 2130904679;
    public static  int wv_selector_color = 2130904680;
    public static  int wv_selector_color_selected_days = 2130904681;
    public static  int wv_selector_padding_vertical = 2130904682;
    public static  int wv_text_color = 2130904683;
    public static  int wv_text_color_selected_days = 2130904684;
    public static  int wv_text_size = 2130904685;
    /**
     * The four yellow names close the table; yellowWeak, at 2130904692, is the highest value in
     * the class.
     */
    public static  int yellow = 2130904689;
    public static  int yellowStrong = 2130904690;
    
    public static  int yellowTransparent35 = 2130904691;
    public static  int yellowWeak = 2130904692;
}
