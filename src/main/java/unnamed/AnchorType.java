/*
 * Nine anchor positions: none, four edges, baseline and three centre variants.
 */
package unnamed;

public enum AnchorType {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    BASELINE,
    CENTER,
    CENTER_X,
    CENTER_Y,
}
