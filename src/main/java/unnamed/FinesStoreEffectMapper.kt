package unnamed

/**
 * The start action of [FinesStore]: sent once every source of the store is subscribed; no reducer,
 * side effect or handler takes it, so the store starts with its state unchanged.
 */
object FinesStoreEffectMapper {
    override fun toString(): String = "FinesStoreEffectMapper"
}
