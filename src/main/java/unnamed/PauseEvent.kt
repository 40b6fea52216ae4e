package unnamed

/** A view's player was told to pause. */
object PauseEvent {
    override fun toString(): String = "PauseEvent"
}
