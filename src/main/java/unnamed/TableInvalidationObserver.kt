package unnamed

import androidx.room.InvalidationTracker

/**
 * Maps invalidated table ids to their table names and forwards the non-empty result to [observer].
 *
 * @param tableIds   ids of the observed tables
 * @param tableNames names of the observed tables, in the same order as [tableIds]
 */
internal class TableInvalidationObserver(
    private val observer: InvalidationTracker.Observer,
    private val tableIds: IntArray,
    private val tableNames: Array<String>
) {
    /**
     * Cached result for the single-table case.
     */
    private val tableNameSet: Set<String> = if (tableNames.isNotEmpty()) setOf(tableNames[0]) else emptySet()

    /**
     * Ids and names are paired by index, so their lengths must match or construction fails.
     */
    init {
        check(tableIds.size == tableNames.size)
    }

    /**
     * Passes the names of the invalidated tables among [tableIds] to [observer], if there are any.
     *
     * @param invalidatedTablesIds a set of ids of tables that were invalidated.
     */
    fun notifyInvalidatedTables(invalidatedTablesIds: Set<Int>) {
        // With no observed tables the result is empty and the observer is never called.
        val invalidatedTables: Set<String> = if (tableIds.isNotEmpty()) {
            when (tableIds.size) {
                // A single table reuses the cached set and avoids building a new one on every
                // notification.
                1 -> if (invalidatedTablesIds.contains(tableIds[0])) {
                    tableNameSet
                } else emptySet()
                else -> buildSet {
                    for (index in tableIds.indices) {
                        if (invalidatedTablesIds.contains(tableIds[index])) {
                            add(tableNames[index])
                        }
                    }
                }
            }
        } else emptySet()
        // Empty results are dropped, so the observer only hears about observed tables.
        if (invalidatedTables.isNotEmpty()) {
            observer.onInvalidated(invalidatedTables)
        }
    }

}
