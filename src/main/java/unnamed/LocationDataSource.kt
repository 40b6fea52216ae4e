package unnamed

/** Where the device's location comes from (its permission, last known fix and updates). */
typealias LocationDataSource = LocationStorage
