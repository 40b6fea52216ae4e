package unnamed

/**
 * The start action of [ActionStore] (the news store): sent once every source of the store is
 * subscribed; no reducer, side effect or handler takes it, so the store starts with its state
 * unchanged.
 */
class NewsStoreDefaults private constructor() {
    override fun toString(): String = "NewsStoreDefaults"

    companion object {
        @JvmField
        val INSTANCE = NewsStoreDefaults()
    }
}
