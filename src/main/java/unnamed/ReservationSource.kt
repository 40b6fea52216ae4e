package unnamed

/**
 * What a reservation request is built from: an action of the reservation's payment flow, such as the
 * [ReservationInfo] of the reservation to start.
 */
typealias ReservationSource = Action4
