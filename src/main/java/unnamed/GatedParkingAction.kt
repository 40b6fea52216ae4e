package unnamed

/** Payment: pay for the gated parking ticket that [params] describe. */
data class GatedParkingAction(val params: GatedParkingParams) : Action()
