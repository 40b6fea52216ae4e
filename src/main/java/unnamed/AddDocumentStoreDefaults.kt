package unnamed

/**
 * The start action of [SimpleStore]: sent once every source of the store is subscribed; no reducer,
 * side effect or handler takes it, so the store starts with its state unchanged.
 */
class AddDocumentStoreDefaults private constructor() {
    override fun toString(): String = "AddDocumentStoreDefaults"

    companion object {
        @JvmField
        val INSTANCE = AddDocumentStoreDefaults()
    }
}
