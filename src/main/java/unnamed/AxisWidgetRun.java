package unnamed;

/**
 * The run of a widget along one axis (offset: 0 horizontal, 1 vertical): apply builds the widget's
 * start, end and size nodes from its anchors and sizing, update computes what the nodes can't on
 * their own, and resetLayout writes the solved place and size back to the widget.
 * dimensionBehavior is how a match-constraint size is taken: 0 the space between the anchors, 1 the
 * wrapped size within it, 2 a fraction of the parent's size, 3 the ratio to the other axis.
 */
public abstract class AxisWidgetRun extends ConstraintWidgetState {
    /** Both sides are anchored: the run places the widget between them (with its bias). */
    public boolean centered;

    protected AxisWidgetRun(LayoutWidget layoutWidget, int axis) {
        super(layoutWidget);
        this.offset = axis;
    }

    protected final Anchor startAnchor() {
        return this.offset == 0 ? this.widget.leftAnchor : this.widget.topAnchor;
    }

    protected final Anchor endAnchor() {
        return this.offset == 0 ? this.widget.rightAnchor : this.widget.bottomAnchor;
    }

    protected final AxisWidgetRun runOf(LayoutWidget layoutWidget) {
        return this.offset == 0 ? layoutWidget.horizontalRun : layoutWidget.verticalRun;
    }

    protected final int sizeOf(LayoutWidget layoutWidget) {
        return this.offset == 0 ? layoutWidget.getWidth() : layoutWidget.getHeight();
    }

    /** Links end after start (or start before end, with sign -1) by the size, known or not. */
    protected final void followBySize(LayoutAnchor node, LayoutAnchor from, int sign) {
        if (this.dimension.resolved) {
            connect(node, from, sign * this.dimension.value);
        } else {
            connectWithBarrier(node, from, sign, this.dimension);
        }
    }

    /** Links the nodes of a widget with neither side anchored; true when it did. */
    protected boolean connectUnanchored(LayoutWidget parent) {
        if (parent == null) {
            return false;
        }
        connect(this.start, runOf(parent).start, this.offset == 0 ? this.widget.x : this.widget.y);
        followBySize(this.end, this.start, 1);
        return true;
    }

    @Override
    public void applyConstraints() {
        LayoutWidget parent = this.widget.container;
        Anchor startAnchor = startAnchor();
        Anchor endAnchor = endAnchor();
        this.dimensionMode = this.widget.dimensionBehaviors[this.offset];
        if (this.dimensionMode == 4 && parent != null
                && (parent.dimensionBehaviors[this.offset] == 1 || parent.dimensionBehaviors[this.offset] == 4)) {
            // Match parent in a parent of known size: the parent's sides less the margins.
            AxisWidgetRun parentRun = runOf(parent);
            connect(this.start, parentRun.start, startAnchor.getMargin());
            connect(this.end, parentRun.end, -endAnchor.getMargin());
            this.dimension.setValue(sizeOf(parent) - startAnchor.getMargin() - endAnchor.getMargin());
            return;
        }
        if (this.dimensionMode == 1 || this.dimensionMode == 2) {
            // Fixed, or wrapped to the size the widget was measured at.
            this.dimension.setValue(sizeOf(this.widget));
        } else if (this.dimensionMode == 3) {
            this.dimension.dimensionValue = sizeOf(this.widget);
            LayoutDimension source = null;
            if (this.dimensionBehavior == 2 && parent != null) {
                source = runOf(parent).dimension;
            } else if (this.dimensionBehavior == 3) {
                source = (this.offset == 0 ? this.widget.verticalRun : this.widget.horizontalRun).dimension;
            }
            if (source != null) {
                this.dimension.dependencies.add(source);
                source.dependents.add(this.dimension);
                this.dimension.atEnd = true;
            }
        }
        if (startAnchor.target != null && endAnchor.target != null) {
            LayoutAnchor startTarget = resolveAnchor(startAnchor);
            LayoutAnchor endTarget = resolveAnchor(endAnchor);
            if (startTarget != null && endTarget != null) {
                this.centered = true;
                startTarget.addDependent(this);
                endTarget.addDependent(this);
            }
        } else if (startAnchor.target != null) {
            LayoutAnchor target = resolveAnchor(startAnchor);
            if (target != null) {
                connect(this.start, target, startAnchor.getMargin());
                followBySize(this.end, this.start, 1);
            }
        } else if (endAnchor.target != null) {
            LayoutAnchor target = resolveAnchor(endAnchor);
            if (target != null) {
                connect(this.end, target, -endAnchor.getMargin());
                followBySize(this.start, this.end, -1);
            }
        } else {
            connectUnanchored(parent);
        }
    }

    @Override
    public void update(DependencyCallback node) {
        if (this.centered) {
            resolveCenteredPosition(startAnchor(), endAnchor(), this.offset);
            return;
        }
        if (this.dimension.resolved || this.dimensionMode != 3) {
            return;
        }
        if (this.dimensionBehavior == 2) {
            LayoutWidget parent = this.widget.container;
            if (parent != null && runOf(parent).dimension.resolved) {
                float fraction = this.offset == 0 ? this.widget.horizontalMultiplier : this.widget.verticalMultiplier;
                this.dimension.setValue(clampToDimension((int) (runOf(parent).dimension.value * fraction + 0.5f), this.offset));
            }
        } else if (this.dimensionBehavior == 3) {
            LayoutDimension other = (this.offset == 0 ? this.widget.verticalRun : this.widget.horizontalRun).dimension;
            if (other.resolved) {
                // The ratio is width to height: a width from the height is multiplied by it.
                float ratio = this.widget.ratio;
                this.dimension.setValue(this.offset == 0 ? (int) (other.value * ratio + 0.5f) : (int) (other.value / ratio + 0.5f));
            }
        }
    }

    @Override
    public void resetLayout() {
        if (this.start.resolved) {
            if (this.offset == 0) {
                this.widget.x = this.start.value;
            } else {
                this.widget.y = this.start.value;
            }
        }
        if (this.dimension.resolved) {
            if (this.offset == 0) {
                this.widget.setWidth(this.dimension.value);
            } else {
                this.widget.setHeight(this.dimension.value);
            }
        }
    }

    @Override
    public boolean canResolve() {
        // A match-constraint size can be found on the way only when it spreads between its anchors.
        return this.dimensionMode != 3 || this.dimensionBehavior == 0;
    }

    @Override
    public void updateDimension() {
        this.parent = null;
        this.start.resolve();
        this.end.resolve();
        this.dimension.resolve();
        this.resolved = false;
        this.centered = false;
    }
}
