package unnamed

/**
 * The start action of [DocumentsStore]: sent once every source of the store is subscribed; no reducer,
 * side effect or handler takes it, so the store starts with its state unchanged.
 */
class ReducerStateMiddleware private constructor() {
    override fun toString(): String = "ReducerStateMiddleware"

    companion object {
        @JvmField
        val instance = ReducerStateMiddleware()
    }
}
