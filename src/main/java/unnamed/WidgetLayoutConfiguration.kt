package unnamed

/** The layout configuration of one app widget, loaded by [BundleSource.loadLayoutConfiguration]. */
typealias WidgetLayoutConfiguration = WidgetLayout
