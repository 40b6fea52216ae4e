package unnamed

/** The enter-ticket screen stopped being visible to the user. */
object ScreenHidden : BaseErrorEvent()
