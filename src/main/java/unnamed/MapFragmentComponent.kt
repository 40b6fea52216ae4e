package unnamed

/** The map fragment's name for its component, [MapFeatureComponent]. */
typealias MapFragmentComponent = MapFeatureComponent
