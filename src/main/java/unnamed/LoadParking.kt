package unnamed

/** The selected parking's panel is to load its parking. */
object LoadParking : SelectedParkingAction() {
    override fun toString(): String = "LoadParking"
}
