package unnamed;

/**
 * The size node of a widget's run along its axis; dimensionValue is the size the widget wraps to,
 * which a wrapping match-constraint size may not exceed.
 */
public class LayoutDimension extends LayoutAnchor {
    public int dimensionValue;

    public LayoutDimension(ConstraintWidgetState run) {
        super(run);
    }
}
