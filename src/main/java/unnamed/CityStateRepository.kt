package unnamed

/** The auth repository (the sign-in state per city) under the name the city selection's sources give it. */
typealias CityStateRepository = CityStateSource
