package unnamed

/** Loading the selected parkomat failed; the error itself is dropped. */
object ParkomatLoadFailed : SelectedParkomatAction() {
    override fun toString(): String = "ParkomatLoadFailed"
}
