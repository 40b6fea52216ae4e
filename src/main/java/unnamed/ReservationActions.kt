package unnamed

/**
 * The reservation panel's actions that carry no data: [outputHandler] is the start action of
 * [SelectReservationStore] (sent once every source of the store is subscribed; nothing takes it, so
 * the store starts with its state unchanged; a reservation action, as the store's filters cast it), and [empty] is what the panel's view controller
 * dispatches each time it becomes active.
 */
object ReservationActions {
    @JvmField
    val outputHandler: Any = Started

    @JvmField
    val empty: ReservationAction = Activated

    private object Started : ReservationAction() {
        override fun toString(): String = "ReservationActions.Started"
    }

    private object Activated : ReservationAction() {
        override fun toString(): String = "ReservationActions.Activated"
    }
}
