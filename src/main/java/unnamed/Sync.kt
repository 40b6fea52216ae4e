package unnamed

/** The map objects were synchronised again: the selection on the map no longer holds. */
object Sync : MapAction() {
    override fun toString(): String = "Sync"
}
