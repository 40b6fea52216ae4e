package unnamed

/** A view event that carries nothing but the fact that it happened. */
object RelayEvent {
    override fun toString(): String = "RelayEvent"
}
