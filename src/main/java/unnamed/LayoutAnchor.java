package unnamed;

import java.util.List;

/**
 * A position node of a widget's run (its start, end or baseline): targets are the nodes it is
 * computed from and sources the ones told when it resolves, the node's own lists under the names
 * the run uses.
 */
public class LayoutAnchor extends DependencyNode {
    public final List<DependencyNode> targets = this.dependencies;
    public final List<DependencyCallback> sources = this.dependents;

    public LayoutAnchor(ConstraintWidgetState run) {
        super(run);
    }
}
