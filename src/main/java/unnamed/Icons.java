package unnamed;

/**
 * Toolbar icon ids of the bank cards screen, as R gives them.
 */
public abstract class Icons {

    public static int ic_arrow_back = R.drawable.ic_arrow_back;

    public static int ic_close = R.drawable.ic_close;

    public static int ic_done = R.drawable.ic_done;

    public static int ic_edit = R.drawable.ic_edit;
}
