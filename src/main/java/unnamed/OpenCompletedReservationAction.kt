package unnamed

/** The fix-parking screen asks to open the completed reservation [reservationId]. */
data class OpenCompletedReservationAction(val reservationId: Int) : ParkingAction()
