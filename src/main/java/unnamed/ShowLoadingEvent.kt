package unnamed

/** Event of the profile screen: show its loading state. */
object ShowLoadingEvent {
    override fun toString(): String = "ShowLoadingEvent"
}
