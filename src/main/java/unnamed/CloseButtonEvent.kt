package unnamed

/** The close button of the selected parking's panel was clicked. */
object CloseButtonEvent : SelectedParkingAction() {
    override fun toString(): String = "CloseButtonEvent"
}
