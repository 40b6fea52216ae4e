/*
 * Widget state delegate subclass that adds nothing to its base and only passes the state up.
 */
package unnamed;

public final class SafeDelegate extends WidgetStateDelegate {
    public SafeDelegate(ConstraintWidgetState state) {
        super(state);
    }
}
