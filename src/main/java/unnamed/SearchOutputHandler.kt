package unnamed

/**
 * The start action of [SearchStore]: sent once every source of the store is subscribed; no reducer,
 * side effect or handler takes it, so the store starts with its state unchanged.
 */
class SearchOutputHandler private constructor() {
    override fun toString(): String = "SearchOutputHandler"

    companion object {
        @JvmField
        val instance = SearchOutputHandler()
    }
}
