package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the layout solver's dependency graph: one position or size of a widget along one axis,
 * known (resolved, with its value) once the nodes it is computed from are. dependencies are those
 * nodes; dependents are told when this node resolves. The value is the one non-dimension
 * dependency's value plus offset, or, with a barrier (a size), plus margin times the barrier's
 * value. With atEnd set the node leaves the computing to its run. readyToSolve is set once every
 * dependency is resolved.
 */
public class DependencyNode implements DependencyCallback {
    public final ConstraintWidgetState run;
    public final List<DependencyNode> dependencies = new ArrayList<>();
    public final List<DependencyCallback> dependents = new ArrayList<>();
    public int offset;
    public int margin = 1;
    public LayoutDimension barrier;
    public boolean atEnd;
    public boolean readyToSolve;
    public boolean resolved;
    public int value;

    public DependencyNode(ConstraintWidgetState run) {
        this.run = run;
    }

    /** Resolves the node to value (once) and tells its dependents. */
    public void setValue(int value) {
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (DependencyCallback dependent : new ArrayList<>(this.dependents)) {
            dependent.update(this);
        }
    }

    /** Adds a dependent; one added after the node resolved is told at once. */
    public void addDependent(DependencyCallback dependent) {
        this.dependents.add(dependent);
        if (this.resolved) {
            dependent.update(this);
        }
    }

    @Override
    public void update(DependencyCallback node) {
        for (DependencyNode dependency : this.dependencies) {
            if (!dependency.resolved) {
                return;
            }
        }
        this.readyToSolve = true;
        if (this.atEnd) {
            this.run.update(this);
            return;
        }
        DependencyNode source = null;
        int count = 0;
        for (DependencyNode dependency : this.dependencies) {
            if (dependency instanceof LayoutDimension) {
                continue;
            }
            source = dependency;
            count++;
        }
        if (count != 1) {
            return;
        }
        if (this.barrier != null) {
            // A barrier gives the offset only once its size is known.
            if (!this.barrier.resolved) {
                return;
            }
            this.offset = this.margin * this.barrier.value;
        }
        setValue(source.value + this.offset);
    }

    /** Takes the node back to unresolved, without dependencies or dependents, for a new solve. */
    public void resolve() {
        this.dependencies.clear();
        this.dependents.clear();
        this.resolved = false;
        this.readyToSolve = false;
        this.atEnd = false;
        this.value = 0;
    }
}
