package unnamed;

/**
 * A size node that its run keeps beside the axis size (as the baseline's distance from the top).
 */
public class WidgetStateDelegate extends LayoutDimension {
    public WidgetStateDelegate(ConstraintWidgetState state) {
        super(state);
    }
}
