package unnamed

/**
 * The start action of [VehicleActionsStore]: sent once every source of the store is subscribed; no reducer,
 * side effect or handler takes it, so the store starts with its state unchanged.
 */
class VehicleStoreMiddleware private constructor() {
    override fun toString(): String = "VehicleStoreMiddleware"

    companion object {
        @JvmField
        val instance = VehicleStoreMiddleware()
    }
}
