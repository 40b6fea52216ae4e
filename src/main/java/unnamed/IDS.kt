package unnamed

/** The string ids of the city selection, location and notification permission texts. */
typealias IDS = CityStringIds
