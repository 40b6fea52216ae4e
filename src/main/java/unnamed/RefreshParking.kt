package unnamed

/** The selected parking's data is to be refreshed (pulled down or on a timer). */
object RefreshParking : SelectedParkingAction() {
    override fun toString(): String = "RefreshParking"
}
