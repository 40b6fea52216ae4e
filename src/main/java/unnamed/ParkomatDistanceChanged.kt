package unnamed

/** The distance from the user to the selected parkomat, in metres. */
data class ParkomatDistanceChanged(val distance: Int) : SelectedParkomatAction()
