package unnamed

/** The light parking panel is to load its parking. */
object LoadParkingLite : SelectedParkingLiteAction() {
    override fun toString(): String = "LoadParkingLite"
}
