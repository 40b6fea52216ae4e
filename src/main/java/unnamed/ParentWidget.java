package unnamed;

import java.util.ArrayList;

/**
 * The group of widget runs that the solver solves together; a run names the group it is in.
 */
public final class ParentWidget {
    public final ArrayList<ConstraintWidgetState> runs = new ArrayList<>();

    /** Puts the run in this group. */
    public void add(ConstraintWidgetState run) {
        this.runs.add(run);
        run.parent = this;
    }
}
