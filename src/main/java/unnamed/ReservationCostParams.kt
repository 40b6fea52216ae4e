package unnamed

/** The parameters of a reservation's price request: what the reservation form holds (zone, vehicle, duration, start). */
typealias ReservationCostParams = ReservationFormState
