package unnamed;

/**
 * Static copies of string ids from R.string of the map's filter. These are plain statics read at
 * class init, so they follow the R values of the build.
 */
public abstract class FilterStringIds {

    public static int hidden_action_text = R.string.hidden_action_text;
}
