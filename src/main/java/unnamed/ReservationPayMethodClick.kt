package unnamed

/** Completed reservation screen: the payment method row was tapped. */
object ReservationPayMethodClick : BaseAction4()
