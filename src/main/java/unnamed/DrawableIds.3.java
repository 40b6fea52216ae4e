package unnamed;

/**
 * Drawable resource IDs whose values have to match the app's resources.
 */
public abstract class DrawableIds {
    public static int green_cursor = 2131166107;
    public static int ic_parking_gate_search = 2131166278;
    public static int ic_parking_search = 2131166296;
    public static int ic_parkomat_search = 2131166302;
    public static int ic_terminal_search = 2131166351;
    public static int tap_background = 2131166507;
}
