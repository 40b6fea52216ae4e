package unnamed

/**
 * The start action of [ReducerState]: sent once every source of the store is subscribed; no reducer,
 * side effect or handler takes it, so the store starts with its state unchanged. It is a [PaymentAction],
 * as the payment store's filters take every action of theirs.
 */
object EmptyActions : PaymentAction() {
    override fun toString(): String = "EmptyActions"
}
