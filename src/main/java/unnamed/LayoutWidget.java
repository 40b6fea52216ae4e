package unnamed;

/**
 * A widget of the layout solver that the app carried (the constraint layout's widget): its place
 * and size, the least size it may take, how each axis is sized and its anchors. The solver steps
 * (such as the match-parent step of ParkingUtilsKt) read and set these fields.
 */
public class LayoutWidget {
    /**
     * How the width [0] and the height [1] are sized: 1 fixed, 2 wrap content, 3 match constraint,
     * 4 match parent.
     */
    public int[] dimensionBehaviors = {1, 1};
    /** 2 once the horizontal (vertical) place and size are solved, -1 while they are not. */
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    public int x;
    public int y;
    private int width;
    private int height;
    public int minWidth;
    public int minHeight;
    /** The distance of the text baseline from the top, 0 when the widget has none. */
    public int baselineDistance;
    /** The visibility, as View's values (8 is gone). */
    public int visibility;
    public final Anchor leftAnchor = new Anchor(this);
    public final Anchor topAnchor = new Anchor(this);
    public final Anchor rightAnchor = new Anchor(this);
    public final Anchor bottomAnchor = new Anchor(this);
    public final Anchor baselineAnchor = new Anchor(this);

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
