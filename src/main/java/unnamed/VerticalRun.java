package unnamed;

/**
 * The vertical run of a widget: its top, bottom and height, and its baseline, which lies
 * baselineDimension (the widget's baseline distance) below the top.
 */
public class VerticalRun extends AxisWidgetRun {
    public final LayoutAnchor baseline = new LayoutAnchor(this);
    public final SafeDelegate baselineDimension = new SafeDelegate(this);

    public VerticalRun(LayoutWidget layoutWidget) {
        super(layoutWidget, 1);
    }

    @Override
    protected boolean connectUnanchored(LayoutWidget parent) {
        Anchor baselineAnchor = this.widget.baselineAnchor;
        if (baselineAnchor.target != null) {
            LayoutAnchor target = resolveAnchor(baselineAnchor);
            if (target != null) {
                // Only the baseline is anchored: the top follows it, the bottom the top.
                connect(this.baseline, target, baselineAnchor.getMargin());
                connect(this.start, this.baseline, -this.widget.baselineDistance);
                followBySize(this.end, this.start, 1);
                return true;
            }
        }
        return super.connectUnanchored(parent);
    }

    @Override
    public void applyConstraints() {
        super.applyConstraints();
        if (this.widget.baselineDistance > 0) {
            this.baselineDimension.setValue(this.widget.baselineDistance);
            if (this.baseline.targets.isEmpty()) {
                connect(this.baseline, this.start, this.widget.baselineDistance);
            }
        }
    }

    @Override
    public void updateDimension() {
        super.updateDimension();
        this.baseline.resolve();
        this.baselineDimension.resolve();
    }
}
