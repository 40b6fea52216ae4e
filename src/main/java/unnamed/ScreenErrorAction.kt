package unnamed

/** A screen's source failed; [error] is what the store shows. */
data class ScreenErrorAction(val error: Throwable) : ScreenAction()
