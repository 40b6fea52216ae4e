package unnamed

/** A button of the light parking panel (pay, route, report...) with [id] was clicked, with its [params]. */
data class ParkingButtonClickListenerAction(val id: String, val params: Any?) : SelectedParkingLiteAction()
