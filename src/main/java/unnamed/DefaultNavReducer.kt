package unnamed

/**
 * The start action of the app's main store ([ScreenStore4]): sent once every source of the store is
 * subscribed; no reducer, side effect or handler takes it, so the store starts with its state
 * unchanged.
 */
object DefaultNavReducer {
    override fun toString(): String = "DefaultNavReducer"
}
