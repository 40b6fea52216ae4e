package unnamed

/** The nearest-reservation panel's state under the name its view controller uses. */
typealias NearestReservationState = MapState2
