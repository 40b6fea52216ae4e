/*
 * Holds a single non-final int id, assigned in the static initializer.
 */
package unnamed;

public abstract class HighlighterResources {
    public static int highlighter_overlay_background;

    static {
        highlighter_overlay_background = 2131034322;
    }
}
