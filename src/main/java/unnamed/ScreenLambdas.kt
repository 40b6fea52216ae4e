package unnamed

/** Functions of the screen listener's stream (see [ListenWebViewAction] 27). */
object ScreenLambdas {

    /** The key of each screen shown becomes [ScreenChangedEvent]. */
    @JvmField val TO_SCREEN_CHANGED: (Any?) -> Any? = { ScreenChangedEvent(it as String) }
}
