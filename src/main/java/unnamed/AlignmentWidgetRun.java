/*
 * Positions a guide widget along one axis by wiring its single start node into a dependency graph.
 * The constructor refreshes both of the widget's axis runs and stores the orientation in offset.
 * applyConstraints makes start depend on a start or end node chosen by the margins, and makes the
 * widget's own run nodes dependents of start. Once start has a value, resetLayout copies it into x
 * or y. update can instead derive that value from the first dependency, scaled by dimensionRatio.
 */
package unnamed;

public final class AlignmentWidgetRun extends ConstraintWidgetState {
    public AlignmentWidgetRun(LayoutWidget layoutWidget) {
        super(layoutWidget);
        layoutWidget.horizontalRun.updateDimension();
        layoutWidget.verticalRun.updateDimension();
        // offset holds the raw orientation value, the same value that applyConstraints and
        // resetLayout branch on.
        this.offset = ((GuideWidget) layoutWidget).orientation;
    }

    /**
     * Records the link on both sides: dependencyNode is added to start's dependents, and start is
     * added to dependencyNode's dependencies.
     */
    public final void addDependency(DependencyNode dependencyNode) {
        DependencyNode dependencyNode2 = this.start;
        dependencyNode2.dependents.add(dependencyNode);
        dependencyNode.dependencies.add(dependencyNode2);
    }

    @Override // unnamed.ConstraintWidgetState
    public final void applyConstraints() {
        LayoutWidget layoutWidget = this.widget;
        GuideWidget guideWidget = (GuideWidget) layoutWidget;
        int i = guideWidget.startMargin;
        int i2 = guideWidget.endMargin;
        int i3 = guideWidget.orientation;
        DependencyNode dependencyNode = this.start;
        // Orientation 1 works on the horizontal runs and later sets x; any other value works on
        // the vertical runs and later sets y.
        if (i3 == 1) {
            // A startMargin other than -1 takes precedence over endMargin. Start then follows the
            // run's start node at that offset, so startMargin 20 gives offset 20.
            if (i != -1) {
                dependencyNode.dependencies.add(layoutWidget.runs.horizontalRun.start);
                layoutWidget.runs.horizontalRun.start.dependents.add(dependencyNode);
                dependencyNode.offset = i;
            } else if (i2 != -1) {
                dependencyNode.dependencies.add(layoutWidget.runs.horizontalRun.end);
                layoutWidget.runs.horizontalRun.end.dependents.add(dependencyNode);
                dependencyNode.offset = -i2;
            } else {
                // When both margins are -1, start follows the end node with no offset and is
                // flagged atEnd.
                dependencyNode.atEnd = true;
                dependencyNode.dependencies.add(layoutWidget.runs.horizontalRun.end);
                layoutWidget.runs.horizontalRun.end.dependents.add(dependencyNode);
            }
            // The widget's own horizontal start and end then depend on start, so they are ordered
            // after it.
            addDependency(layoutWidget.horizontalRun.start);
            addDependency(layoutWidget.horizontalRun.end);
            return;
        }
        if (i != -1) {
            dependencyNode.dependencies.add(layoutWidget.runs.verticalRun.start);
            layoutWidget.runs.verticalRun.start.dependents.add(dependencyNode);
            dependencyNode.offset = i;
        } else if (i2 != -1) {
            dependencyNode.dependencies.add(layoutWidget.runs.verticalRun.end);
            layoutWidget.runs.verticalRun.end.dependents.add(dependencyNode);
            dependencyNode.offset = -i2;
        } else {
            dependencyNode.atEnd = true;
            dependencyNode.dependencies.add(layoutWidget.runs.verticalRun.end);
            layoutWidget.runs.verticalRun.end.dependents.add(dependencyNode);
        }
        addDependency(layoutWidget.verticalRun.start);
        addDependency(layoutWidget.verticalRun.end);
    }

    @Override // unnamed.ConstraintWidgetState
    public final boolean canResolve() {
        return false;
    }

    @Override // unnamed.ConstraintWidgetState
    public final void resetLayout() {
        LayoutWidget layoutWidget = this.widget;
        int i = ((GuideWidget) layoutWidget).orientation;
        DependencyNode dependencyNode = this.start;
        // Writes the resolved start value to the same axis that applyConstraints chose: x for
        // orientation 1, y otherwise.
        if (i == 1) {
            layoutWidget.x = dependencyNode.value;
        } else {
            layoutWidget.y = dependencyNode.value;
        }
    }

    @Override // unnamed.ConstraintWidgetState
    public final void updateDimension() {
        DependencyNode dependencyNode = this.start;
        dependencyNode.resolve();
    }

    @Override // unnamed.ConstraintWidgetState
    public final void update(DependencyCallback dependencyCallback) {
        DependencyNode dependencyNode = this.start;
        // Skips until its target is resolved, and leaves an already resolved value untouched.
        if (!dependencyNode.readyToSolve) {
            return;
        }
        if (dependencyNode.resolved) {
            return;
        }
        // Uses the first dependency as the reference. Adding 0.5 before the int cast rounds
        // non-negative products to the nearest integer; for example, 200 * 0.25 + 0.5 = 50.5
        // becomes 50.
        DependencyNode dependencyNode2 = (DependencyNode) dependencyNode.dependencies.get(0);
        GuideWidget guideWidget = (GuideWidget) this.widget;
        dependencyNode.setValue((int) ((dependencyNode2.value * guideWidget.dimensionRatio) + 0.5f));
    }
}
