package unnamed;

/**
 * Toolbar title string ids, as R gives them.
 */
public abstract class ToolbarRes {

    public static int toolbar_support = R.string.toolbar_support;
}
