package unnamed

/** The light panel's parking changed elsewhere and is to be read again. */
object UpdateParkingLite : SelectedParkingLiteAction() {
    override fun toString(): String = "UpdateParkingLite"
}
