/*
 * Integer view ids kept in public static fields that are not final. Any code can reassign them at
 * run time, and reads get the current value rather than a number inlined at compile time. Within
 * the class, values rise in the sorted order of the names, with gaps between groups. The last four
 * declared fields still hold the lowest values.
 */
package unnamed;

public abstract class ViewIds11 {
    /**
     * childStub0 through childStub9 each have nine ids, one for every pairing of expand, match and
     * wrap. They are ordered expand, match, wrap by the first word and then by the second.
     */
    public static int childStub0_expand_expand = 2131296457;
    public static int childStub0_expand_match = 2131296458;
    public static int childStub0_expand_wrap = 2131296459;
    public static int childStub0_match_expand = 2131296460;
    public static int childStub0_match_match = 2131296461;
    public static int childStub0_match_wrap = 2131296462;
    public static int childStub0_wrap_expand = 2131296463;
    public static int childStub0_wrap_match = 2131296464;
    public static int childStub0_wrap_wrap = 2131296465;
    /**
     * childStub1 begins where childStub0 ended: 2131296465 + 1 = 2131296466. The 90 stub ids
     * therefore form one unbroken run from 2131296457 to 2131296546.
     */
    public static int childStub1_expand_expand = 2131296466;
    public static int childStub1_expand_match = 2131296467;
    public static int childStub1_expand_wrap = 2131296468;
    public static int childStub1_match_expand = 2131296469;
    public static int childStub1_match_match = 2131296470;
    public static int childStub1_match_wrap = 2131296471;
    public static int childStub1_wrap_expand = 2131296472;
    public static int childStub1_wrap_match = 2131296473;
    public static int childStub1_wrap_wrap = 2131296474;
    /**
     * Any stub id equals 2131296457 + 9 × stub number + 3 × first word + second word, counting
     * expand 0, match 1, wrap 2. For example, childStub2_expand_expand is 2131296457 + 18 =
     * 2131296475.
     */
    public static int childStub2_expand_expand = 2131296475;
    public static int childStub2_expand_match = 2131296476;
    public static int childStub2_expand_wrap = 2131296477;
    public static int childStub2_match_expand = 2131296478;
    public static int childStub2_match_match = 2131296479;
    public static int childStub2_match_wrap = 2131296480;
    public static int childStub2_wrap_expand = 2131296481;
    public static int childStub2_wrap_match = 2131296482;
    public static int childStub2_wrap_wrap = 2131296483;
    /**
     * childStub3_wrap_wrap: 2131296457 + 27 + 6 + 2 = 2131296492.
     */
    public static int childStub3_expand_expand = 2131296484;
    public static int childStub3_expand_match = 2131296485;
    public static int childStub3_expand_wrap = 2131296486;
    public static int childStub3_match_expand = 2131296487;
    public static int childStub3_match_match = 2131296488;
    public static int childStub3_match_wrap = 2131296489;
    public static int childStub3_wrap_expand = 2131296490;
    public static int childStub3_wrap_match = 2131296491;
    public static int childStub3_wrap_wrap = 2131296492;
    /**
     * childStub4_match_wrap: 2131296457 + 36 + 3 + 2 = 2131296498.
     */
    public static int childStub4_expand_expand = 2131296493;
    public static int childStub4_expand_match = 2131296494;
    public static int childStub4_expand_wrap = 2131296495;
    public static int childStub4_match_expand = 2131296496;
    public static int childStub4_match_match = 2131296497;
    public static int childStub4_match_wrap = 2131296498;
    public static int childStub4_wrap_expand = 2131296499;
    public static int childStub4_wrap_match = 2131296500;
    public static int childStub4_wrap_wrap = 2131296501;
    /**
     * childStub5 starts at 2131296457 + 45 = 2131296502.
     */
    public static int childStub5_expand_expand = 2131296502;
    public static int childStub5_expand_match = 2131296503;
    public static int childStub5_expand_wrap = 2131296504;
    public static int childStub5_match_expand = 2131296505;
    public static int childStub5_match_match = 2131296506;
    public static int childStub5_match_wrap = 2131296507;
    public static int childStub5_wrap_expand = 2131296508;
    public static int childStub5_wrap_match = 2131296509;
    public static int childStub5_wrap_wrap = 2131296510;
    /**
     * childStub6_match_expand: 2131296457 + 54 + 3 + 0 = 2131296514.
     */
    public static int childStub6_expand_expand = 2131296511;
    public static int childStub6_expand_match = 2131296512;
    public static int childStub6_expand_wrap = 2131296513;
    public static int childStub6_match_expand = 2131296514;
    public static int childStub6_match_match = 2131296515;
    public static int childStub6_match_wrap = 2131296516;
    public static int childStub6_wrap_expand = 2131296517;
    public static int childStub6_wrap_match = 2131296518;
    public static int childStub6_wrap_wrap = 2131296519;
    /**
     * childStub7_wrap_expand: 2131296457 + 63 + 6 + 0 = 2131296526.
     */
    public static int childStub7_expand_expand = 2131296520;
    public static int childStub7_expand_match = 2131296521;
    public static int childStub7_expand_wrap = 2131296522;
    public static int childStub7_match_expand = 2131296523;
    public static int childStub7_match_match = 2131296524;
    public static int childStub7_match_wrap = 2131296525;
    public static int childStub7_wrap_expand = 2131296526;
    public static int childStub7_wrap_match = 2131296527;
    public static int childStub7_wrap_wrap = 2131296528;
    /**
     * childStub8_expand_wrap: 2131296457 + 72 + 0 + 2 = 2131296531.
     */
    public static int childStub8_expand_expand = 2131296529;
    public static int childStub8_expand_match = 2131296530;
    public static int childStub8_expand_wrap = 2131296531;
    public static int childStub8_match_expand = 2131296532;
    public static int childStub8_match_match = 2131296533;
    public static int childStub8_match_wrap = 2131296534;
    public static int childStub8_wrap_expand = 2131296535;
    public static int childStub8_wrap_match = 2131296536;
    public static int childStub8_wrap_wrap = 2131296537;
    /**
     * childStub9_wrap_wrap closes the run at 2131296457 + 81 + 6 + 2 = 2131296546.
     */
    public static int childStub9_expand_expand = 2131296538;
    public static int childStub9_expand_match = 2131296539;
    public static int childStub9_expand_wrap = 2131296540;
    public static int childStub9_match_expand = 2131296541;
    public static int childStub9_match_match = 2131296542;
    public static int childStub9_match_wrap = 2131296543;
    public static int childStub9_wrap_expand = 2131296544;
    public static int childStub9_wrap_match = 2131296545;
    public static int childStub9_wrap_wrap = 2131296546;
    /**
     * After the stub run the ids jump by 80, from 2131296546 to 2131296626 for deletedViewId.
     */
    public static int deletedViewId = 2131296626;
    /**
     * error_text_view and error_title_view are consecutive, 2131296699 and 2131296700, because
     * text sorts before title.
     */
    public static int error_text_view = 2131296699;
    public static int error_title_view = 2131296700;
    /**
     * Each name and its Stub partner differ by one, glanceView 2131296745 and glanceViewStub
     * 2131296746; sizeView and sizeViewStub follow the same step.
     */
    public static int glanceView = 2131296745;
    public static int glanceViewStub = 2131296746;
    /**
     * off and on are consecutive, 2131297039 and 2131297040, since off sorts first.
     */
    public static int off = 2131297039;
    public static int on = 2131297040;
    /**
     * radioIcon and radioText are consecutive, 2131297106 and 2131297107.
     */
    public static int radioIcon = 2131297106;
    public static int radioText = 2131297107;
    public static int relativeLayout = 2131297117;
    /**
     * rootStubId sits one below rootView, following name order.
     */
    public static int rootStubId = 2131297135;
    public static int rootView = 2131297136;
    public static int sizeView = 2131297223;
    public static int sizeViewStub = 2131297224;
    /**
     * switchText, switchThumb and switchTrack take three consecutive values, 2131297274 to
     * 2131297276.
     */
    public static int switchText = 2131297274;
    public static int switchThumb = 2131297275;
    public static int switchTrack = 2131297276;
    /**
     * unchecked holds the highest id here, 2131297569, matching its place as the last name in sort
     * order.
     */
    public static int unchecked = 2131297569;
    /**
     * These four fields are declared out of sorted order but hold the lowest values: checkBox
     * 2131296452, checkBoxIcon 2131296453, checkBoxText 2131296454 and checked 2131296456. No
     * field holds 2131296455, and the stub run starts right after checked.
     */
    public static int checked = 2131296456;
    public static int checkBoxText = 2131296454;
    public static int checkBoxIcon = 2131296453;
    public static int checkBox = 2131296452;
}
