package unnamed

/** The selected parking changed elsewhere (a payment, a session) and is to be read again. */
object UpdateParking : SelectedParkingAction() {
    override fun toString(): String = "UpdateParking"
}
