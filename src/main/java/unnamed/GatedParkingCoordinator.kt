package unnamed

/** The coordinator of the gated parking payment flow. */
open class GatedParkingCoordinator(val router: Router3) : PaymentGatedParkingOutput
