package unnamed

/** Another name of [PlateNumberFormatter]. */
typealias VrpFormatter = PlateNumberFormatter
