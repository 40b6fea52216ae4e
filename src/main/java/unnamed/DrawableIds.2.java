package unnamed;

/**
 * Static drawable resource ids; the numbers must match the generated resource table.
 */
public abstract class DrawableIds {

    public static int ic_action_done_white_24dp = 2131166118;

    public static int ic_arrow_right = 2131166131;

    public static int ic_basket_red = 2131166140;

    public static int ic_mock_photo = 2131166255;

}
