package unnamed

/** The completed reservation screen's action when there is no reservation to pay or to change: nothing is shown. */
object EmptyPaymentSection : BaseAction4()
