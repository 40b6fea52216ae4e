package unnamed

/** The panel is to show the parking with [id]; a new id starts loading it. */
data class SelectedParkingEvent(val id: Int) : SelectedParkingAction()
