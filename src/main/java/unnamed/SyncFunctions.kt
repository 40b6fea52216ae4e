package unnamed

/** Steps of the main screen's foreground sync (SyncFlowCallable 0). */
object SyncFunctions {
    /** The sync is done: the store gets the empty result, as when no sync was needed. */
    @JvmField val doneMapper: (Any?) -> Any? = { ActionResult.Empty }
}
