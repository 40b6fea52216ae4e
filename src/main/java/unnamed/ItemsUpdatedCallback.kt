package unnamed

/**
 * What the gated parking screen runs once its list shows the new items: nothing more is needed
 * there, the list itself is the update.
 */
class ItemsUpdatedCallback : Runnable {
    override fun run() = Unit
}
