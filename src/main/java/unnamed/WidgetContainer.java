package unnamed;

/**
 * A layout widget that holds other widgets (the root of a constraint layout's widget tree): its
 * size and dimension behaviours are those its children are measured against.
 */
public class WidgetContainer extends LayoutWidget {
}
