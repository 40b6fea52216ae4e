package unnamed

/**
 * Opens the about-app screen (sent from the menu).
 */
object OpenAboutAppAction : Action2
