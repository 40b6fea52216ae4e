package unnamed

/**
 * The start action of [PaymentHistoryContainerStore]: sent once every source of the store is subscribed; no reducer,
 * side effect or handler takes it, so the store starts with its state unchanged.
 */
object FeatureStore2EffectMapper {
    override fun toString(): String = "FeatureStore2EffectMapper"
}
