package unnamed

/** The profile screen asks the user to confirm the logout. */
object LogoutConfirmEvent
