package unnamed

/** The light parking panel's store learns that the parking with this id was picked on the map. */
data class SelectedParkingLiteEffect(val parkingId: Int) : SelectedParkingLiteAction()
