package unnamed

/** Payment flow: the user asked to pay for the change of the reservation. */
object ReservationChangeRequested : PaymentAction()
