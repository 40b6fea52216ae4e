/*
 * Holds integer drawable resource identifiers, one static field per name, for icons, a text colour
 * and the left and right tab selected and unselected states.
 */
package unnamed;

public abstract class DrawableIds2 {
    public static int ic_arrow_drop_down = 2131166128;
    public static int ic_history_share_green = 2131166218;
    public static int ic_share_white_24dp = 2131166336;
    public static int report_rounded_text_color = 2131166478;
    public static int tab_left_select = 2131166503;
    public static int tab_left_unselect = 2131166504;
    public static int tab_right_select = 2131166505;
    public static int tab_right_unselect = 2131166506;
}
