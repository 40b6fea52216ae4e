/*
 * Holds int identifiers under attribute-style names as public static fields: a WheelStyle entry,
 * alpha, a font group and a large wheel_ group. Nothing here computes anything; other code only
 * reads these values. Every field is non-final, so the values are not compile-time constants that
 * callers inline, and any code can reassign them at run time.
 */
package unnamed;

/**
 * Abstract and with no members besides the static fields, so it serves only as a namespace and
 * cannot be instantiated directly.
 */
public abstract class AttrIds2{
    public static int WheelStyle = 2130903136;
    public static int alpha = 2130903184;
    public static int font = 2130903705;
    /**
     * The seven fontProvider fields take consecutive values from 2130903710 to 2130903716, in the
     * same order as their names.
     */
    public static int fontProviderAuthority = 2130903710;
    public static int fontProviderCerts = 2130903711;
    public static int fontProviderFetchStrategy = 2130903712;
    public static int fontProviderFetchTimeout = 2130903713;
    public static int fontProviderPackage = 2130903714;
    public static int fontProviderQuery = 2130903715;
    public static int fontProviderSystemFontFamily = 2130903716;
    public static int fontStyle = 2130903718;
    public static int fontVariationSettings = 2130903719;
    public static int fontWeight = 2130903720;
    public static int ttcIndex = 2130904576;
    /**
     * From here the wheel_ fields take consecutive values, one higher per field in name order,
     * from 2130904619 up to 2130904657 for wheel_yearLabel; each value is written out literally,
     * so adding a field in between shifts no other value.
     */
    public static int wheel_atmosphericEnabled = 2130904619;
    public static int wheel_curtainColor = 2130904620;
    public static int wheel_curtainCorner = 2130904621;
    public static int wheel_curtainEnabled = 2130904622;
    public static int wheel_curtainRadius = 2130904623;
    public static int wheel_curvedEnabled = 2130904624;
    public static int wheel_curvedIndicatorSpace = 2130904625;
    public static int wheel_curvedMaxAngle = 2130904626;
    public static int wheel_cyclicEnabled = 2130904627;
    public static int wheel_dateMode = 2130904628;
    public static int wheel_dayLabel = 2130904629;
    public static int wheel_firstLabel = 2130904630;
    public static int wheel_firstVisible = 2130904631;
    public static int wheel_hourLabel = 2130904632;
    public static int wheel_indicatorColor = 2130904633;
    public static int wheel_indicatorEnabled = 2130904634;
    public static int wheel_indicatorSize = 2130904635;
    public static int wheel_isDecimal = 2130904636;
    public static int wheel_itemSpace = 2130904637;
    public static int wheel_itemTextAlign = 2130904638;
    public static int wheel_itemTextBoldSelected = 2130904639;
    public static int wheel_itemTextColor = 2130904640;
    public static int wheel_itemTextColorSelected = 2130904641;
    public static int wheel_itemTextSize = 2130904642;
    public static int wheel_itemTextSizeSelected = 2130904643;
    public static int wheel_label = 2130904644;
    public static int wheel_maxNumber = 2130904645;
    public static int wheel_maxWidthText = 2130904646;
    public static int wheel_minNumber = 2130904647;
    public static int wheel_minuteLabel = 2130904648;
    public static int wheel_monthLabel = 2130904649;
    public static int wheel_sameWidthEnabled = 2130904650;
    public static int wheel_secondLabel = 2130904651;
    public static int wheel_stepNumber = 2130904652;
    public static int wheel_thirdLabel = 2130904653;
    public static int wheel_thirdVisible = 2130904654;
    public static int wheel_timeMode = 2130904655;
    public static int wheel_visibleItemCount = 2130904656;
    public static int wheel_yearLabel = 2130904657;
}
