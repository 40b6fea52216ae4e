package unnamed

/** The profile screen asks the user to confirm the deactivation of the account. */
object DeactivationEvent
