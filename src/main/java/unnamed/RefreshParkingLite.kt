package unnamed

/** The light parking panel's data is to be refreshed. */
object RefreshParkingLite : SelectedParkingLiteAction() {
    override fun toString(): String = "RefreshParkingLite"
}
