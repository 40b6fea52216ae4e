package unnamed;

/**
 * Which side of a widget an {@link Anchor} is; the order is the one the solver's runs read by
 * ordinal (1 left, 2 top, 3 right, 4 bottom, 5 baseline).
 */
public enum AnchorType {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    BASELINE,
    CENTER,
    CENTER_X,
    CENTER_Y
}
