package unnamed

/** The reservation change's answer held no payment page and no reservation: there is no reservation to show. */
object NoReservationAction : PaymentAction()
