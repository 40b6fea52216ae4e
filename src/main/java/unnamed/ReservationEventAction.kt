package unnamed

/**
 * The action that the menu's view controller dispatches each time the menu becomes active (an
 * action with no data).
 */
object ReservationEventAction : AccountState() {
    override fun toString(): String = "ReservationEventAction"
}
