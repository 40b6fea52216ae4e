package unnamed

/** The fines screen came back to the foreground. */
object ScreenResumedAction : Action6()
