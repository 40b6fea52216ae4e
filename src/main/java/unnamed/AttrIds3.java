/*
 * Holds one public static int per named attribute, an integer id that the rest of the program
 * reads by name, as in AttrIds3.actionBarSize. The class is abstract and has no methods, so it
 * serves only as a namespace for these statics. No field is final, so each read fetches the
 * field's current value at run time, and any assignment changes what every later reader sees. The
 * values rise in declaration order, which also follows the alphabetical order of the names, but
 * they are not consecutive throughout.
 */
package unnamed;

/**
 * Being abstract blocks new AttrIds3(), so the fields are reached through the class name and need
 * no instance.
 */
public abstract class AttrIds3 {
    /**
     * The first 34 fields, actionBarDivider through actionProviderClass, take consecutive values
     * from 2130903138 to 2130903171, so each is exactly one more than the field above it.
     */
    public static int actionBarDivider = 2130903138;
    public static int actionBarItemBackground = 2130903139;
    public static int actionBarPopupTheme = 2130903140;
    /**
     * These fields are not final, so they are not constant expressions: they cannot serve as case
     * labels in a switch, and comparing against them needs if/else or equals-style checks.
     */
    public static int actionBarSize = 2130903141;
    public static int actionBarSplitStyle = 2130903142;
    public static int actionBarStyle = 2130903143;
    public static int actionBarTabBarStyle = 2130903144;
    public static int actionBarTabStyle = 2130903145;
    public static int actionBarTabTextStyle = 2130903146;
    public static int actionBarTheme = 2130903147;
    public static int actionBarWidgetTheme = 2130903148;
    public static int actionButtonStyle = 2130903149;
    public static int actionDropDownStyle = 2130903150;
    public static int actionLayout = 2130903151;
    public static int actionMenuTextAppearance = 2130903152;
    public static int actionMenuTextColor = 2130903153;
    public static int actionModeBackground = 2130903154;
    public static int actionModeCloseButtonStyle = 2130903155;
    public static int actionModeCloseContentDescription = 2130903156;
    public static int actionModeCloseDrawable = 2130903157;
    public static int actionModeCopyDrawable = 2130903158;
    public static int actionModeCutDrawable = 2130903159;
    public static int actionModeFindDrawable = 2130903160;
    public static int actionModePasteDrawable = 2130903161;
    public static int actionModePopupWindowStyle = 2130903162;
    public static int actionModeSelectAllDrawable = 2130903163;
    public static int actionModeShareDrawable = 2130903164;
    public static int actionModeSplitBackground = 2130903165;
    public static int actionModeStyle = 2130903166;
    public static int actionModeTheme = 2130903167;
    public static int actionModeWebSearchDrawable = 2130903168;
    public static int actionOverflowButtonStyle = 2130903169;
    public static int actionOverflowMenuStyle = 2130903170;
    public static int actionProviderClass = 2130903171;
    /**
     * The consecutive run breaks here: actionProviderClass is 2130903171 and actionViewClass is
     * 2130903173, so the value 2130903172 has no field in this table.
     */
    public static int actionViewClass = 2130903173;
    public static int activityChooserViewStyle = 2130903175;
    public static int alertDialogButtonGroupStyle = 2130903177;
    public static int alertDialogCenterButtons = 2130903178;
    public static int alertDialogStyle = 2130903179;
    public static int alertDialogTheme = 2130903180;
    /**
     * allowStacking at 2130903183 follows alertDialogTheme at 2130903180, a gap of three. Gaps
     * like this recur across the table, so a neighbour's value plus one is not a reliable way to
     * reach the next field.
     */
    public static int allowStacking = 2130903183;
    public static int alphabeticModifiers = 2130903185;
    /**
     * A larger jump: alphabeticModifiers is 2130903185 and arrowHeadLength is 2130903199, fourteen
     * apart.
     */
    public static int arrowHeadLength = 2130903199;
    public static int arrowShaftLength = 2130903200;
    public static int autoCompleteTextViewStyle = 2130903204;
    public static int autoSizeMaxTextSize = 2130903207;
    public static int autoSizeMinTextSize = 2130903208;
    public static int autoSizePresetSizes = 2130903209;
    public static int autoSizeStepGranularity = 2130903210;
    public static int autoSizeTextType = 2130903211;
    /**
     * background is 2130903214 and backgroundSplit is 2130903221, seven apart. The three fields
     * after it, backgroundStacked, backgroundTint and backgroundTintMode, then run on
     * consecutively to 2130903224.
     */
    public static int background = 2130903214;
    public static int backgroundSplit = 2130903221;
    public static int backgroundStacked = 2130903222;
    public static int backgroundTint = 2130903223;
    public static int backgroundTintMode = 2130903224;
    public static int barLength = 2130903242;
    public static int borderlessButtonStyle = 2130903270;
    /**
     * The five buttonBar fields take 2130903295 through 2130903299 with no gap, in the same order
     * as their names.
     */
    public static int buttonBarButtonStyle = 2130903295;
    public static int buttonBarNegativeButtonStyle = 2130903296;
    public static int buttonBarNeutralButtonStyle = 2130903297;
    public static int buttonBarPositiveButtonStyle = 2130903298;
    public static int buttonBarStyle = 2130903299;
    public static int buttonCompat = 2130903300;
    public static int buttonGravity = 2130903301;
    public static int buttonIconDimen = 2130903303;
    public static int buttonPanelSideLayout = 2130903306;
    public static int buttonStyle = 2130903309;
    public static int buttonStyleSmall = 2130903310;
    public static int buttonTint = 2130903312;
    public static int buttonTintMode = 2130903313;
    public static int checkMarkCompat = 2130903346;
    public static int checkMarkTint = 2130903347;
    public static int checkMarkTintMode = 2130903348;
    public static int checkboxStyle = 2130903349;
    public static int checkedTextViewStyle = 2130903360;
    public static int closeIcon = 2130903395;
    public static int closeItemLayout = 2130903402;
    public static int collapseContentDescription = 2130903403;
    public static int collapseIcon = 2130903404;
    /**
     * In the color group, colorAccent through colorButtonNormal run from 2130903415 to 2130903417.
     * colorControlActivated then skips to 2130903419, leaving 2130903418 without a field.
     */
    public static int color = 2130903414;
    public static int colorAccent = 2130903415;
    public static int colorBackgroundFloating = 2130903416;
    public static int colorButtonNormal = 2130903417;
    public static int colorControlActivated = 2130903419;
    public static int colorControlHighlight = 2130903420;
    public static int colorControlNormal = 2130903421;
    public static int colorError = 2130903422;
    /**
     * colorPrimary is 2130903447, twenty-five past colorError at 2130903422. colorPrimaryDark is
     * 2130903449, skipping 2130903448.
     */
    public static int colorPrimary = 2130903447;
    public static int colorPrimaryDark = 2130903449;
    public static int colorSwitchThumbNormal = 2130903471;
    public static int commitIcon = 2130903476;
    public static int contentDescription = 2130903486;
    /**
     * The six contentInset fields run consecutively from 2130903487 to 2130903492.
     */
    public static int contentInsetEnd = 2130903487;
    public static int contentInsetEndWithActions = 2130903488;
    public static int contentInsetLeft = 2130903489;
    public static int contentInsetRight = 2130903490;
    public static int contentInsetStart = 2130903491;
    public static int contentInsetStartWithNavigation = 2130903492;
    public static int controlBackground = 2130903502;
    public static int customNavigationLayout = 2130903544;
    public static int defaultQueryHint = 2130903555;
    public static int dialogCornerRadius = 2130903561;
    public static int dialogPreferredPadding = 2130903562;
    public static int dialogTheme = 2130903563;
    public static int displayOptions = 2130903564;
    public static int divider = 2130903565;
    public static int dividerHorizontal = 2130903570;
    public static int dividerPadding = 2130903573;
    public static int dividerVertical = 2130903575;
    /**
     * Alphabetical order puts drawableSize, drawableTint and drawableTintMode among the drawable
     * Compat fields. The nine fields from drawableBottomCompat to drawableTopCompat still take
     * 2130903581 through 2130903589 with no gap, so value order and name order agree even inside
     * the mixed group.
     */
    public static int drawableBottomCompat = 2130903581;
    public static int drawableEndCompat = 2130903582;
    public static int drawableLeftCompat = 2130903583;
    public static int drawableRightCompat = 2130903584;
    public static int drawableSize = 2130903585;
    public static int drawableStartCompat = 2130903586;
    public static int drawableTint = 2130903587;
    public static int drawableTintMode = 2130903588;
    public static int drawableTopCompat = 2130903589;
    public static int drawerArrowStyle = 2130903594;
    public static int dropDownListViewStyle = 2130903598;
    public static int dropdownListPreferredItemHeight = 2130903599;
    public static int editTextBackground = 2130903602;
    public static int editTextColor = 2130903603;
    public static int editTextStyle = 2130903604;
    /**
     * elevation at 2130903605 and emojiCompatEnabled at 2130903609 are four apart, and
     * expandActivityOverflowButtonDrawable jumps a further twenty-five to 2130903634.
     */
    public static int elevation = 2130903605;
    public static int emojiCompatEnabled = 2130903609;
    public static int expandActivityOverflowButtonDrawable = 2130903634;
    public static int firstBaselineToTopHeight = 2130903667;
    public static int fontFamily = 2130903707;
    public static int fontVariationSettings = 2130903719;
    public static int gapBetweenBars = 2130903727;
    public static int goIcon = 2130903730;
    public static int height = 2130903747;
    public static int hideOnContentScroll = 2130903755;
    public static int homeAsUpIndicator = 2130903761;
    public static int homeLayout = 2130903762;
    public static int icon = 2130903766;
    public static int iconTint = 2130903772;
    public static int iconTintMode = 2130903773;
    public static int iconifiedByDefault = 2130903774;
    public static int imageButtonStyle = 2130903779;
    public static int indeterminateProgressStyle = 2130903785;
    public static int initialActivityCount = 2130903792;
    public static int isLightTheme = 2130903795;
    public static int itemPadding = 2130903811;
    public static int lastBaselineToBottomHeight = 2130903840;
    public static int layout = 2130903846;
    public static int lineHeight = 2130903933;
    /**
     * The fifteen list fields from listChoiceBackgroundIndicator to listPreferredItemPaddingStart
     * hold consecutive values from 2130903936 to 2130903950, since 2130903950 minus 2130903936 is
     * 14.
     */
    public static int listChoiceBackgroundIndicator = 2130903936;
    public static int listChoiceIndicatorMultipleAnimated = 2130903937;
    public static int listChoiceIndicatorSingleAnimated = 2130903938;
    public static int listDividerAlertDialog = 2130903939;
    public static int listItemLayout = 2130903940;
    public static int listLayout = 2130903941;
    public static int listMenuViewStyle = 2130903942;
    public static int listPopupWindowStyle = 2130903943;
    public static int listPreferredItemHeight = 2130903944;
    public static int listPreferredItemHeightLarge = 2130903945;
    public static int listPreferredItemHeightSmall = 2130903946;
    public static int listPreferredItemPaddingEnd = 2130903947;
    public static int listPreferredItemPaddingLeft = 2130903948;
    public static int listPreferredItemPaddingRight = 2130903949;
    public static int listPreferredItemPaddingStart = 2130903950;
    public static int logo = 2130903958;
    public static int logoDescription = 2130903960;
    /**
     * This is the widest gap in the table: logoDescription is 2130903960 and maxButtonHeight is
     * 2130904045, eighty-five apart.
     */
    public static int maxButtonHeight = 2130904045;
    public static int measureWithLargestChild = 2130904054;
    public static int menu = 2130904055;
    public static int multiChoiceItemLayout = 2130904123;
    public static int navigationContentDescription = 2130904127;
    public static int navigationIcon = 2130904128;
    public static int navigationMode = 2130904130;
    public static int numericModifiers = 2130904138;
    public static int overlapAnchor = 2130904147;
    public static int paddingBottomNoButtons = 2130904149;
    public static int paddingEnd = 2130904151;
    public static int paddingStart = 2130904154;
    public static int paddingTopNoTitle = 2130904156;
    /**
     * The three panel fields run 2130904158, 2130904159 and 2130904160.
     */
    public static int panelBackground = 2130904158;
    public static int panelMenuListTheme = 2130904159;
    public static int panelMenuListWidth = 2130904160;
    public static int popupMenuStyle = 2130904187;
    public static int popupTheme = 2130904188;
    public static int popupWindowStyle = 2130904189;
    public static int preserveIconSpacing = 2130904194;
    public static int progressBarPadding = 2130904198;
    public static int progressBarStyle = 2130904199;
    public static int queryBackground = 2130904210;
    public static int queryHint = 2130904211;
    public static int radioButtonStyle = 2130904213;
    public static int ratingBarStyle = 2130904215;
    public static int ratingBarStyleIndicator = 2130904216;
    public static int ratingBarStyleSmall = 2130904217;
    public static int searchHintIcon = 2130904265;
    public static int searchIcon = 2130904266;
    public static int searchViewStyle = 2130904268;
    public static int seekBarStyle = 2130904271;
    public static int selectableItemBackground = 2130904272;
    public static int selectableItemBackgroundBorderless = 2130904273;
    public static int showAsAction = 2130904294;
    public static int showDividers = 2130904299;
    public static int showText = 2130904302;
    public static int showTitle = 2130904303;
    public static int singleChoiceItemLayout = 2130904311;
    public static int spinBars = 2130904340;
    public static int spinnerDropDownItemStyle = 2130904341;
    public static int spinnerStyle = 2130904342;
    public static int splitTrack = 2130904345;
    public static int srcCompat = 2130904351;
    /**
     * state_above_anchor is the only name here written with underscores. Code must spell it
     * exactly so, because the field name is the only way to reach this value.
     */
    public static int state_above_anchor = 2130904361;
    public static int subMenuArrow = 2130904378;
    public static int submitBackground = 2130904383;
    public static int subtitle = 2130904384;
    public static int subtitleTextAppearance = 2130904386;
    public static int subtitleTextColor = 2130904387;
    public static int subtitleTextStyle = 2130904388;
    public static int suggestionRowLayout = 2130904392;
    public static int switchMinWidth = 2130904393;
    public static int switchPadding = 2130904394;
    public static int switchStyle = 2130904395;
    public static int switchTextAppearance = 2130904396;
    /**
     * textAllCaps is 2130904433, and the textAppearance fields start twenty-three higher at
     * 2130904456. 2130904457 and 2130904461 have no field between them.
     */
    public static int textAllCaps = 2130904433;
    public static int textAppearanceLargePopupMenu = 2130904456;
    public static int textAppearanceListItem = 2130904458;
    public static int textAppearanceListItemSecondary = 2130904459;
    public static int textAppearanceListItemSmall = 2130904460;
    public static int textAppearancePopupMenuHeader = 2130904462;
    public static int textAppearanceSearchResultSubtitle = 2130904463;
    public static int textAppearanceSearchResultTitle = 2130904464;
    public static int textAppearanceSmallPopupMenu = 2130904465;
    public static int textColorAlertDialogListItem = 2130904476;
    public static int textColorSearchUrl = 2130904477;
    public static int textLocale = 2130904488;
    public static int theme = 2130904498;
    public static int thickness = 2130904499;
    public static int thumbTextPadding = 2130904509;
    public static int thumbTint = 2130904510;
    public static int thumbTintMode = 2130904511;
    public static int tickMark = 2130904515;
    public static int tickMarkTint = 2130904516;
    public static int tickMarkTintMode = 2130904517;
    public static int tint = 2130904521;
    public static int tintMode = 2130904522;
    public static int title = 2130904524;
    /**
     * The six titleMargin fields, from titleMargin to titleMargins, hold consecutive values from
     * 2130904528 to 2130904533.
     */
    public static int titleMargin = 2130904528;
    public static int titleMarginBottom = 2130904529;
    public static int titleMarginEnd = 2130904530;
    public static int titleMarginStart = 2130904531;
    public static int titleMarginTop = 2130904532;
    public static int titleMargins = 2130904533;
    public static int titleTextAppearance = 2130904535;
    public static int titleTextColor = 2130904536;
    public static int titleTextStyle = 2130904538;
    public static int toolbarNavigationButtonStyle = 2130904542;
    public static int toolbarStyle = 2130904543;
    public static int tooltipForegroundColor = 2130904546;
    public static int tooltipFrameBackground = 2130904547;
    public static int tooltipText = 2130904549;
    public static int track = 2130904554;
    public static int trackTint = 2130904564;
    public static int trackTintMode = 2130904565;
    public static int viewInflaterClass = 2130904600;
    public static int voiceIcon = 2130904609;
    /**
     * The ten window fields take 2130904661 through 2130904670 with no gap. windowNoTitle holds
     * the largest value in the table. Across the span from 2130903138 to 2130904670 there are 1533
     * possible values, of which these 273 fields name 273, so most values in the range have no
     * field here.
     */
    public static int windowActionBar = 2130904661;
    public static int windowActionBarOverlay = 2130904662;
    public static int windowActionModeOverlay = 2130904663;
    public static int windowFixedHeightMajor = 2130904664;
    public static int windowFixedHeightMinor = 2130904665;
    public static int windowFixedWidthMajor = 2130904666;
    public static int windowFixedWidthMinor = 2130904667;
    public static int windowMinWidthMajor = 2130904668;
    public static int windowMinWidthMinor = 2130904669;
    public static int windowNoTitle = 2130904670;
}
