package unnamed

/** The top element of a widget's element tree, whose layout gets an index ([WidgetLayout.obtainLayoutIndex]). */
typealias LayoutRoot = EmittableNode
