package unnamed

/** The tab chosen on the fines screen, under the name its view reads it by: [TabType]. */
typealias Selected = TabType
