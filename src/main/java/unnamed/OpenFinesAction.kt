package unnamed

/**
 * Opens the fines screen.
 */
object OpenFinesAction : Action2
