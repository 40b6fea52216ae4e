package unnamed

/**
 * The back press of a screen (toolbar arrow or system button), dispatched to the screen's store,
 * which decides where to go; router view models answer it with router.back(null).
 */
object BackAction : Action()
