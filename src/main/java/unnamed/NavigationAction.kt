package unnamed

/**
 * Base of the actions that leave a screen and return a result to the one that opened it (an exit
 * with an error or message, a paid fine, a renewed reservation).
 */
abstract class NavigationAction : Action()
