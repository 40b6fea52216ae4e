package unnamed

/**
 * The start action of the map store: no reducer, side effect or handler takes it, so the store
 * starts with its state unchanged.
 */
object NoOpSideEffect : MapAction(), MapLiteAction {
    override fun toString(): String = "NoOpSideEffect"
}
