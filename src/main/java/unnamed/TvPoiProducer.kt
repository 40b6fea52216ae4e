package unnamed

/** A marker of the map's markers layer, as the marker update names it. */
typealias TvPoiProducer = MapMarker
