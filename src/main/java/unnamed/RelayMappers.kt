package unnamed

/** The mappers of the event relays' items to store actions. */
object RelayMappers {
    /** The relay's events are the store's actions as they are. */
    @JvmField
    val DEFAULT: (Any?) -> Any? = { it }
}
