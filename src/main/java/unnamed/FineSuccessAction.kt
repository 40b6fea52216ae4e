package unnamed

/**
 * The paid-fine screen's action: the user closes the screen (its close button or back), which
 * syncs the fines and leaves the screen.
 */
object FineSuccessAction
