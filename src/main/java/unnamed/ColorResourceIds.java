/*
 * Holds color resource ids as public static int fields, one per name. Most entries are fixed
 * literals, while the last six are copied from R when the class initializes. Many colors come as
 * Light and Dark siblings with separate ids, and nothing here picks between them.
 */
package unnamed;

/**
 * Fields are static but not final, so any code may reassign them and every reader sees the latest
 * value; they are also not compile-time constants and cannot serve as switch case labels. The
 * class has no members other than these static fields.
 */
public abstract class ColorResourceIds {
    /**
     * Ids are in neither numeric nor name order, so find an entry by name: greenLight at
     * 2131034311 sits above greenDark at 2131034309, with greenDarkTransparent taking 2131034310
     * between them.
     */
    public static int greenLight = 2131034311;

    public static int gray4Light = 2131034308;

    public static int greenStrongDark = 2131034313;

    /**
     * Dark and Light siblings often differ by one with Dark lower: vinousTransparent35Dark is
     * 2131035044 and vinousTransparent35Light, further down, is 2131035045. That holds for many
     * pairs but not all, so copy each id rather than computing it from its sibling.
     */
    public static int vinousTransparent35Dark = 2131035044;

    public static int indicator = 2131034324;

    public static int quarternaryTextLight = 2131034983;

    public static int brandStrongDark = 2131034168;

    public static int brandOpacity35Light = 2131034167;

    public static int secondaryBackgroundLight = 2131034999;

    public static int yellowLight = 2131035062;

    public static int yellowTransparent35Dark = 2131035065;

    public static int errorBackgroundLight = 2131034254;

    public static int gray2Dark = 2131034301;

    public static int gray1Light = 2131034300;

    /**
     * transparent is a single id with no Light or Dark sibling; transparent_anthracite,
     * transparent_crimson, transparent_green and transparent_yellow are separate entries at
     * 2131035033 to 2131035036.
     */
    public static int transparent = 2131035032;

    public static int greenTransparent35Dark = 2131034315;

    public static int selectorDark = 2131035006;

    public static int brandLight = 2131034164;

    public static int teaserBackgroundLight = 2131035025;

    public static int teaserBackgroundDark = 2131035024;

    public static int gray2Light = 2131034302;

    public static int quarternaryTextDark = 2131034982;

    public static int navActionDark = 2131034954;

    public static int tertiaryTextLight = 2131035029;

    public static int alternateTextDark = 2131034139;

    public static int redLight = 2131034985;

    public static int navTextLight = 2131034959;

    public static int greenWeakLight = 2131034318;

    /**
     * Names mix camelCase and snake_case, as default_shadow_color here; keep each exactly as
     * written, since code refers to the field by this exact identifier.
     */
    public static int default_shadow_color = 2131034210;

    public static int silver = 2131035012;

    public static int light_transparent_green = 2131034328;

    public static int secondaryBackgroundDark = 2131034998;

    public static int blackDark = 2131034151;

    public static int blackTransparent35Light = 2131034154;

    /**
     * colorPrimaryDark_Light (2131034192) and colorPrimaryDark_Dark (2131034191) are a pair
     * distinct from colorPrimary_Light and colorPrimary_Dark (2131034194 and 2131034193); mixing
     * them up still compiles, since all are plain ints.
     */
    public static int colorPrimaryDark_Light = 2131034192;

    public static int shadowDark = 2131035009;

    public static int gray3Light = 2131034305;

    public static int vinousTransparent35Light = 2131035045;

    public static int navBackgroundLight = 2131034957;

    public static int tertiaryTextDark = 2131035028;

    public static int blue = 2131034157;

    public static int vinousDark = 2131035042;

    public static int yellowWeakDark = 2131035067;

    public static int brandDark = 2131034162;

    public static int white = 2131035060;

    public static int primaryBackgroundLight = 2131034971;

    public static int brandOpacity35Dark = 2131034166;

    public static int gray3LightTransparent = 2131034306;

    public static int redTransparent35Dark = 2131034988;

    public static int vehicleRed = 2131035040;

    /**
     * rounded_button_background_selector_dark and its _light sibling take 2131034994 and
     * 2131034995, and the matching text selectors follow at 2131034996 and 2131034997.
     */
    public static int rounded_button_background_selector_dark = 2131034994;

    public static int colorAccent_Dark = 2131034189;

    public static int brandDarkTransparent = 2131034163;

    public static int green_shadow_color = 2131034319;

    /**
     * The style_ entries run from 2131035013 to 2131035017 in name order, from
     * style_background_material_button to style_underline_edittext.
     */
    public static int style_save_button = 2131035016;

    public static int shadow_white = 2131035011;

    public static int yellowTransparent35Light = 2131035066;

    public static int vehicleBlack = 2131035039;

    public static int greenTransparent35Light = 2131034316;

    public static int yellowStrongLight = 2131035064;

    public static int brandLightTransparent = 2131034165;

    public static int gray4Dark = 2131034307;

    public static int secondaryTextLight = 2131035001;

    public static int light_black = 2131034325;

    public static int primaryTextDark = 2131034972;

    public static int backgroundWhiteTransparent = 2131034145;

    public static int vehicleYellow = 2131035041;

    public static int blueTransparent35Light = 2131034161;

    public static int brandWeakDarkTransparent = 2131034171;

    public static int style_underline_edittext = 2131035017;

    public static int brandStrongLight = 2131034169;

    public static int yellowWeakLight = 2131035068;

    public static int gray3Dark = 2131034303;

    public static int blueTransparent35Dark = 2131034160;

    public static int gray1Dark = 2131034299;

    public static int transparent_green = 2131035035;

    public static int colorPrimary_Dark = 2131034193;

    public static int backgroundSplash = 2131034144;

    public static int transparent_anthracite = 2131035033;

    public static int alternateTextLight = 2131034140;

    public static int blackTransparent35Dark = 2131034153;

    public static int style_icon_material_button = 2131035014;

    public static int light_transparent_blue = 2131034327;

    public static int navBackgroundDark = 2131034956;

    public static int blackLight = 2131034152;

    public static int shadowLight = 2131035010;

    public static int greenDarkTransparent = 2131034310;

    public static int brandWeakLightTransparent = 2131034173;

    public static int greenStrongLight = 2131034314;

    public static int light_gray = 2131034326;

    public static int style_material_button_text = 2131035015;

    public static int backgroundDarkTransparent = 2131034143;

    public static int gray3DarkTransparent = 2131034304;

    public static int primaryTextLight = 2131034973;

    public static int greenWeakDark = 2131034317;

    public static int yellowDark = 2131035061;

    public static int rounded_button_background_selector_light = 2131034995;

    public static int transparent_crimson = 2131035034;

    public static int yellowStrongDark = 2131035063;

    public static int errorBackgroundDark = 2131034253;

    public static int greenDark = 2131034309;

    public static int wheelText = 2131035059;

    public static int navTextDark = 2131034958;

    public static int redTransparent35Light = 2131034989;

    public static int greenLightTransparent = 2131034312;

    public static int secondaryTextDark = 2131035000;

    public static int blueDark = 2131034158;

    public static int brandWeakLight = 2131034172;

    public static int teaserBackgroundTransparentDark = 2131035026;

    public static int colorAccent_Light = 2131034190;

    public static int brandWeakDark = 2131034170;

    public static int colorPrimaryDark_Dark = 2131034191;

    public static int redWeakLight = 2131034991;

    public static int teaserBackgroundTransparentLight = 2131035027;

    public static int transparent_yellow = 2131035036;

    public static int redStrongDark = 2131034986;

    public static int vinousLight = 2131035043;

    public static int redStrongLight = 2131034987;

    public static int blueLight = 2131034159;

    public static int burgundyLight = 2131034180;

    public static int colorPrimary_Light = 2131034194;

    public static int navActionLight = 2131034955;

    public static int primaryBackgroundDark = 2131034970;

    public static int redDark = 2131034984;

    public static int redWeakDark = 2131034990;

    public static int rounded_button_text_selector_dark = 2131034996;

    public static int rounded_button_text_selector_light = 2131034997;

    public static int selectorLight = 2131035007;

    public static int style_background_material_button = 2131035013;

    // Names the code reads from this table that it did not list: the same id as R gives for the name.
    public static int abc_tint_btn_checkable = R.color.abc_tint_btn_checkable;
    /**
     * Like abc_tint_btn_checkable, these are filled from R during class initialization rather than
     * written as numbers, so they follow whatever R holds, while the literals above stay fixed
     * when R changes.
     */
    public static int abc_tint_default = R.color.abc_tint_default;
    public static int abc_tint_edittext = R.color.abc_tint_edittext;
    public static int abc_tint_seek_thumb = R.color.abc_tint_seek_thumb;
    public static int abc_tint_spinner = R.color.abc_tint_spinner;
    public static int abc_tint_switch_track = R.color.abc_tint_switch_track;
}
