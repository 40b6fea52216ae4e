package unnamed

/** Payment flow: the user asked to pay for the reservation. */
object ReservationPayRequested : PaymentAction()
