package unnamed

/** A nearest parking as the panel's list item shows it (see [NearestParking]). */
typealias NearestParkingInfo = NearestParking
