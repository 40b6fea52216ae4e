package unnamed

/** The enter-ticket screen became visible to the user. */
object ScreenShown : BaseErrorEvent()
