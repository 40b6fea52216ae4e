package unnamed

/** The fines screen's message was shown (UiDispatchLambda 10). */
object FinesMessageShown
