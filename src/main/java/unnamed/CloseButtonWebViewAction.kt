package unnamed

/**
 * The close button of the reservation-selection web page was pressed: CloseSelectReservationActionSource
 * turns it into the main screen's MainAction.CloseSelectReservation.
 */
object CloseButtonWebViewAction : WebViewCommand() {
    override fun toString(): String = "CloseButtonWebViewAction"
}
