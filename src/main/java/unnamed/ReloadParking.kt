package unnamed

/** Loading the selected parking failed and the user asked to try again. */
object ReloadParking : SelectedParkingAction() {
    override fun toString(): String = "ReloadParking"
}
