package unnamed;

/**
 * The horizontal run of a widget: its left, right and width.
 */
public class HorizontalRun extends AxisWidgetRun {
    public HorizontalRun(LayoutWidget layoutWidget) {
        super(layoutWidget, 0);
    }
}
