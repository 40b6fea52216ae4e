package unnamed

/** A view's player was told to play. */
object PlayEvent {
    override fun toString(): String = "PlayEvent"
}
