/*
 * Holds one axis of a widget's layout solve: start and end edge nodes, a size node, and the size
 * policy fields that resolveCenteredPosition reads. The static helpers map an Anchor's target to
 * the matching edge node of the target widget, and the connect methods record links in both
 * directions. resolveCenteredPosition first fixes the size when allowed, then places both edges;
 * subclasses supply the abstract steps.
 */
package unnamed;

public abstract class ConstraintWidgetState implements DependencyCallback {
    public int offset = 0;
    public ParentWidget parent;
    public final LayoutDimension dimension = new LayoutDimension(this);
    public boolean resolved = false;
    public int dimensionBehavior;
    public int dimensionMode;
    public final LayoutAnchor start = new LayoutAnchor(this);
    public final LayoutAnchor end = new LayoutAnchor(this);
    public int strength = 1;
    public LayoutWidget widget;


    public ConstraintWidgetState(LayoutWidget layoutWidget) {
        this.widget = layoutWidget;
    }

    /**
     * Stores the offset on the source and adds the source to the target's sources list as a
     * back-link.
     */
    public static void connect(LayoutAnchor layoutAnchor, LayoutAnchor layoutAnchor2, int i) {
        layoutAnchor.targets.add(layoutAnchor2);
        layoutAnchor.offset = i;
        layoutAnchor2.sources.add(layoutAnchor);
    }

    public static LayoutAnchor resolveAnchor(Anchor anchor) {
        Anchor anchor2 = anchor.target;
        if (anchor2 == null) {
            return null;
        }
        int ordinal = anchor2.type.ordinal();
        // Ordinal 1 gives the target's horizontal start, 2 its vertical start, 3 horizontal end, 4
        // vertical end, 5 vertical baseline; any other ordinal gives null.
        return ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? null : anchor2.owner.verticalDimension.baseline : anchor2.owner.verticalDimension.end : anchor2.owner.horizontalDimension.end : anchor2.owner.verticalDimension.start : anchor2.owner.horizontalDimension.start;
    }

    /**
     * Unlike resolveAnchor, the axis comes from i (0 horizontal, otherwise vertical) and the
     * ordinal only picks the side: 1 or 2 give start, 3 or 4 give end, others null.
     */
    public static LayoutAnchor resolveSideAnchor(Anchor anchor, int i) {
        Anchor anchor2 = anchor.target;
        if (anchor2 == null) {
            return null;
        }
        LayoutWidget layoutWidget = anchor2.owner;
        ConstraintWidgetState layoutWidgetState = i == 0 ? layoutWidget.horizontalDimension : layoutWidget.verticalDimension;
        int ordinal = anchor2.type.ordinal();
        if (ordinal != 1 && ordinal != 2) {
            if (ordinal != 3 && ordinal != 4) {
                return null;
            }
            return layoutWidgetState.end;
        }
        return layoutWidgetState.start;
    }

    /**
     * The source waits on both the target and this state's own size node, and the barrier's size
     * node also lists the source.
     */
    public final void connectWithBarrier(LayoutAnchor layoutAnchor, LayoutAnchor layoutAnchor2, int margin, LayoutDimension layoutDimension) {
        layoutAnchor.targets.add(layoutAnchor2);
        layoutAnchor.targets.add(this.dimension);
        layoutAnchor.margin = margin;
        layoutAnchor.barrier = layoutDimension;
        layoutAnchor2.sources.add(layoutAnchor);
        layoutDimension.sources.add(layoutAnchor);
    }

    /**
     * Uses width limits when i2 is 0 and height limits otherwise. Example with min 10 and max 50:
     * input 5 gives max(10,5)=10, then the positive max resets it to min(50,5)=5; input 80 gives
     * 50; with max 0, input 5 gives 10.
     */
    public final int clampToDimension(int i, int i2) {
        int max;
        if (i2 == 0) {
            LayoutWidget tmpLayoutWidget = this.widget;
            int i3 = tmpLayoutWidget.maxWidth;
            max = Math.max(tmpLayoutWidget.minWidth, i);
            // a positive maximum replaces the minimum clamp
            if (i3 > 0) {
                max = Math.min(i3, i);
            }
            if (max == i) {
                return i;
            }
        } else {
            LayoutWidget tmpLayoutWidget2 = this.widget;
            int i4 = tmpLayoutWidget2.maxHeight;
            max = Math.max(tmpLayoutWidget2.minHeight, i);
            if (i4 > 0) {
                max = Math.min(i4, i);
            }
            if (max == i) {
                return i;
            }
        }
        i = max;
        return i;
    }

    /**
     * Returns 0 until the size node is resolved, so an unresolved size reads the same as a
     * resolved zero.
     */
    public long getResolvedOffset() {
        LayoutDimension layoutDimension = this.dimension;
        if (layoutDimension.resolved) {
            return (long) layoutDimension.value;
        }
        return 0;
    }

    public abstract void applyConstraints();

    /**
     * i is the axis, 0 horizontal and otherwise vertical; both anchors must resolve to edge nodes,
     * and nothing happens until both of those are resolved.
     */
    public final void resolveCenteredPosition(Anchor anchor, Anchor anchor2, int i) {
        LayoutAnchor startAnchor = resolveAnchor(anchor);
        LayoutAnchor endAnchor = resolveAnchor(anchor2);
        if (!startAnchor.resolved || !endAnchor.resolved) {
            return;
        }
        int value = startAnchor.value + anchor.getMargin();
        int value2 = endAnchor.value - anchor2.getMargin();
        // Span between the inner edges after margins: start 100 with margin 8 and end 300 with
        // margin 12 give 108, 288 and a span of 180.
        int i3 = value2 - value;
        LayoutDimension layoutDimension = this.dimension;
        // Size is derived only when still unresolved and mode is 3: behaviour 0 fills the span, 1
        // caps the clamped preset size by the span, 2 takes a share of the container, and 3
        // follows the ratio.
        if (!layoutDimension.resolved && this.dimensionMode == 3) {
            int i4 = this.dimensionBehavior;
            if (i4 == 0) {
                layoutDimension.setValue(clampToDimension(i3, i));
            } else if (i4 == 1) {
                layoutDimension.setValue(Math.min(clampToDimension(layoutDimension.dimensionValue, i), i3));
            } else if (i4 == 2) {
                LayoutWidget layoutWidget = this.widget.container;
                if (layoutWidget != null) {
                    ConstraintWidgetState layoutWidgetState = i == 0 ? layoutWidget.horizontalDimension : layoutWidget.verticalDimension;
                    LayoutDimension layoutDimension2 = layoutWidgetState.dimension;
                    if (layoutDimension2.resolved) {
                        LayoutWidget layoutWidget2 = this.widget;
                        float f = i == 0 ? layoutWidget2.horizontalMultiplier : layoutWidget2.verticalMultiplier;
                        // Share of the container's resolved size, rounded half up: 400 × 0.25 +
                        // 0.5 = 100.5 becomes 100.
                        layoutDimension.setValue(clampToDimension((int) ((layoutDimension2.value * f) + 0.5f), i));
                    }
                }
            } else if (i4 == 3) {
                LayoutWidget layoutWidget3 = this.widget;
                ConstraintWidgetState layoutWidgetState2 = layoutWidget3.horizontalDimension;
                // Skipped when both axes are ratio-driven, since each would wait on the other.
                if (!(layoutWidgetState2.dimensionMode == 3 && layoutWidgetState2.dimensionBehavior == 3 && layoutWidget3.verticalDimension.dimensionMode == 3 && layoutWidget3.verticalDimension.dimensionBehavior == 3)) {
                    ConstraintWidgetState layoutWidgetState3 = i == 0 ? layoutWidget3.verticalDimension : layoutWidget3.horizontalDimension;
                    LayoutDimension layoutDimension3 = layoutWidgetState3.dimension;
                    if (layoutDimension3.resolved) {
                        float f2 = layoutWidget3.ratio;
                        // Vertical size is the other axis divided by the ratio, and horizontal
                        // size is the other axis multiplied by it: ratio 2 turns width 200 into
                        // height 100, and height 100 into width 200.
                        if (i == 1) {
                            layoutDimension.setValue((int) ((((float) layoutDimension3.value) / f2) + 0.5f));
                        } else {
                            layoutDimension.setValue((int) ((f2 * layoutDimension3.value) + 0.5f));
                        }
                    }
                }
            }
        }
        if (!layoutDimension.resolved) {
            return;
        }
        LayoutAnchor layoutAnchor = this.end;
        // Exact fit: the edges take the span's bounds and the bias is not used.
        if (layoutDimension.value == i3) {
            this.start.setValue(value);
            layoutAnchor.setValue(value2);
            return;
        }
        float f3 = i == 0 ? this.widget.horizontalBias : this.widget.verticalBias;
        // When both anchors are the same node, margins are dropped and the widget is centred on it
        // with bias 0.5.
        if (startAnchor == endAnchor) {
            value = startAnchor.value;
            value2 = endAnchor.value;
            f3 = 0.5f;
        }
        // The bias splits the spare room: a span of 108 to 288, size 100 and bias 0.3 give
        // (int)(80 × 0.3 + 108.5) = 132 and an end of 232.
        this.start.setValue((int) (((value2 - value - layoutDimension.value) * f3) + (value + 0.5f)));
        layoutAnchor.setValue(this.start.value + layoutDimension.value);
    }

    public abstract void resetLayout();

    public abstract boolean canResolve();

    public abstract void updateDimension();
}
