package unnamed

/**
 * The start action of the main menu's store ([MenuStore]): sent once every source of the store is
 * subscribed; no reducer, side effect or source takes it.
 */
object MenuStart {
    override fun toString(): String = "MenuStart"
}
