package unnamed

/** The selected parking's panel is asked to show another parking: [payload] is its id. */
data class ForwardedEvent(val payload: Any?) : SelectedParkingAction()
