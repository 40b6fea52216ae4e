package unnamed

/** Functions of the reservation-selection panel's input stream (see [ListenWebViewAction] 22). */
object ReservationPanelLambdas {

    /** Each item of the relay is the action that the panel's store takes. */
    @JvmField val TO_SELECT_PANEL: (Any?) -> Any? = { it as Any }
}
