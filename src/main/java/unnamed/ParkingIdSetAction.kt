package unnamed

/**
 * The light parking panel is to show the parking with [parkingId] (the id of the clicked item):
 * the parking is loaded for it, and the listener told of the selection.
 */
data class ParkingIdSetAction(val parkingId: String) : SelectedParkingLiteAction()
