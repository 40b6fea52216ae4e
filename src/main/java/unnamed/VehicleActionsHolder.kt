package unnamed

/**
 * The two fixed actions of the vehicles flow that its coordinator (VehicleActionHandler) tells by
 * equality: open the vehicles screen, close it.
 */
object VehicleActionsHolder {
    /** Opens the vehicles screen (the menu's vehicles item). */
    object OPEN : Action2

    /** Closes the vehicles screen. */
    object CLOSE : Action2
}
