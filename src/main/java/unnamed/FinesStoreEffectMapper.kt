package unnamed

/**
 * The start action of [FinesStore]: sent once every source of the store is subscribed; no reducer,
 * side effect or handler takes it, so the store starts with its state unchanged. It is an [ActionEvent],
 * as every action that the store's reducer (PaymentGatedParkingReducer2) takes.
 */
object FinesStoreEffectMapper : ActionEvent() {
    override fun toString(): String = "FinesStoreEffectMapper"
}
