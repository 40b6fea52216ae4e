/*
 * Pairs an attribute id array for the wheel view with named positions into it. Each
 * WheelView_wheel_* value is the index of its attribute in the WheelView array, running 0 to 21
 * across all 22 entries, listed in name order.
 */
package unnamed;

public abstract class WheelViewStyleable {
    public static int WheelView_wheel_atmosphericEnabled = 0;
    public static int WheelView_wheel_curtainColor = 1;
    public static int WheelView_wheel_curtainCorner = 2;
    public static int WheelView_wheel_curtainEnabled = 3;
    public static int WheelView_wheel_curtainRadius = 4;
    public static int WheelView_wheel_curvedEnabled = 5;
    public static int WheelView_wheel_curvedIndicatorSpace = 6;
    public static int WheelView_wheel_curvedMaxAngle = 7;
    public static int WheelView_wheel_cyclicEnabled = 8;
    public static int WheelView_wheel_indicatorColor = 9;
    public static int WheelView_wheel_indicatorEnabled = 10;
    public static int WheelView_wheel_indicatorSize = 11;
    public static int WheelView_wheel_itemSpace = 12;
    public static int WheelView_wheel_itemTextAlign = 13;
    public static int WheelView_wheel_itemTextBoldSelected = 14;
    public static int WheelView_wheel_itemTextColor = 15;
    public static int WheelView_wheel_itemTextColorSelected = 16;
    public static int WheelView_wheel_itemTextSize = 17;
    public static int WheelView_wheel_itemTextSizeSelected = 18;
    public static int WheelView_wheel_maxWidthText = 19;
    public static int WheelView_wheel_sameWidthEnabled = 20;
    public static int WheelView_wheel_visibleItemCount = 21;
    /**
     * Index constants and array must stay in step: inserting an attribute shifts every later index
     * by one, and the array values ascend in the same order as the names.
     */
    public static int[] WheelView = {2130904619, 2130904620, 2130904621, 2130904622, 2130904623, 2130904624, 2130904625, 2130904626, 2130904627, 2130904633, 2130904634, 2130904635, 2130904637, 2130904638, 2130904639, 2130904640, 2130904641, 2130904642, 2130904643, 2130904646, 2130904650, 2130904656};
}
