package unnamed

/**
 * The interval between two syncs of a kind of data, in milliseconds (subclasses take it from the
 * city's settings), and the moment the syncs started, which the sync end callbacks measure from.
 */
open class SyncTimer(val period: Int) {

    companion object {
        /** When the syncs started: set when this class is first used, and never reset. */
        @JvmStatic
        var startTime: Long = System.currentTimeMillis()
    }
}
