package unnamed

/**
 * The start action of [SelectedParkingStore]: sent once every source of the store is subscribed; no reducer,
 * side effect or handler takes it, so the store starts with its state unchanged. It is one of the store's
 * actions (its filters take each action as one).
 */
object DefaultMiddleware : SelectedParkingAction() {
    override fun toString(): String = "DefaultMiddleware"
}
