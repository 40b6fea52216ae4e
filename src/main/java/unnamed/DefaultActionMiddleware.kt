package unnamed

/**
 * The start action of [SelectingZonesStore]: sent once every source of the store is subscribed; no reducer,
 * side effect or handler takes it, so the store starts with its state unchanged. It is one of the
 * store's actions ([Reply]), which its handlers' filters take.
 */
object DefaultActionMiddleware : Reply() {
    override fun toString(): String = "DefaultActionMiddleware"
}
