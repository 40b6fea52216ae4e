package unnamed

/** The account is deactivated: the profile screen tells the user so. */
object DeactivatedEvent
