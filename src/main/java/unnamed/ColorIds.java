package unnamed;

/**
 * Static copies of color ids from R.color. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class ColorIds {

    public static int highlighter_overlay_background = R.color.highlighter_overlay_background;
}
