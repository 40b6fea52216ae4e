package unnamed

/** A view's player was told to stop. */
object StopEvent {
    override fun toString(): String = "StopEvent"
}
