package unnamed;

/**
 * One side (or the baseline) of a {@link LayoutWidget}: its margin and the solver variable that
 * holds its position once the solver has placed it.
 */
public class Anchor {
    public final LayoutWidget owner;
    private int margin;
    public SolverVariable solverVariable;
    /** Which side of its widget this anchor is. */
    public AnchorType type = AnchorType.NONE;
    /** The anchor (of another widget or of the parent) that this one is connected to, or null. */
    public Anchor target;

    public Anchor(LayoutWidget owner) {
        this.owner = owner;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }
}
