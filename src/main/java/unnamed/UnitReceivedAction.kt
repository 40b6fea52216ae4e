package unnamed

/** An effect that answers Unit has finished: the store's action for "done, nothing to carry". */
object UnitReceivedAction {
    override fun toString(): String = "UnitReceivedAction"
}
