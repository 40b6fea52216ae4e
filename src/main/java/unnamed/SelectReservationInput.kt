package unnamed

/** What the main screen holds to send actions to the reservation-selection panel. */
interface SelectReservationInput
