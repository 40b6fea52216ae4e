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
    /** The widget this one lies in (its parent), or null for the root. */
    public LayoutWidget container;
    /** The parent whose runs a guideline's run attaches to: the same widget as container. */
    public LayoutWidget runs;
    /** The largest width and height that a match-constraint size may take; 0 for no limit. */
    public int maxWidth;
    public int maxHeight;
    /** The fraction of the parent's width (height) that a percent match-constraint size takes. */
    public float horizontalMultiplier = 1f;
    public float verticalMultiplier = 1f;
    /** The width-to-height ratio that a ratio match-constraint size keeps. */
    public float ratio;
    /** Where the widget lies between its two anchored sides: 0 at the start, 1 at the end. */
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    /**
     * The widget's runs in the solver's dependency graph, one per axis (each under the two names
     * that the runs use).
     */
    public final HorizontalRun horizontalRun = new HorizontalRun(this);
    public final HorizontalRun horizontalDimension = horizontalRun;
    public final VerticalRun verticalRun = new VerticalRun(this);
    public final VerticalRun verticalDimension = verticalRun;

    {
        leftAnchor.type = AnchorType.LEFT;
        topAnchor.type = AnchorType.TOP;
        rightAnchor.type = AnchorType.RIGHT;
        bottomAnchor.type = AnchorType.BOTTOM;
        baselineAnchor.type = AnchorType.BASELINE;
    }

    /** Puts the widget in parent (null takes it out). */
    public void setParent(LayoutWidget parent) {
        this.container = parent;
        this.runs = parent;
    }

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
