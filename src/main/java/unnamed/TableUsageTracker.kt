package unnamed

/**
 * Counts observers per table id and reports observed-state transitions in batches.
 */
internal class TableUsageTracker(tableCount: Int) {
    private val counts: LongArray
    private val observed: BooleanArray
    // Set when the observed state of some table may have changed since the last takeChanges()
    private var pending = false
    private val changes: IntArray


    init {
        counts = LongArray(tableCount)
        observed = BooleanArray(tableCount)
        changes = IntArray(tableCount)
    }

    /**
     * Returns, for every table, 1 if it became observed, 2 if it is no longer observed
     * and 0 if nothing changed, or `null` when no change is pending.
     */
    fun takeChanges(): IntArray? {
        synchronized(this) {
            // Returns null when nothing could have changed, so callers can skip the work.
            if (!pending) return null

            for (i in counts.indices) {
                val tableObserved = counts[i] > 0
                if (tableObserved != observed[i]) {
                    // Example: a count of 0 where the table was observed gives 2; a count of 3
                    // where it was not gives 1.
                    changes[i] = if (tableObserved) 1 else 2
                } else {
                    changes[i] = 0
                }
                observed[i] = tableObserved
            }

            pending = false
            // Returns a copy so that later calls cannot overwrite an array a caller still holds.
            return changes.clone()
        }
    }

    /**
     * Adds an observer to the given tables.
     *
     * @param tableIds The ids of the tables
     * @return `true` if any of the tables got its first observer
     */
    fun addTables(vararg tableIds: Int): Boolean {
        synchronized(this) {
            var firstObserver = false
            for (id in tableIds) {
                // Ids must lie in 0 until tableCount, or the array access throws.
                val oldCount = counts[id]++
                if (oldCount == 0L) {
                    pending = true
                    firstObserver = true
                }
            }
            return firstObserver
        }
    }

    /**
     * Removes an observer from the given tables.
     *
     * @param tableIds The ids of the tables
     * @return `true` if any of the tables lost its last observer
     */
    fun removeTables(vararg tableIds: Int): Boolean {
        synchronized(this) {
            var hasInvalidation = false
            for (id in tableIds) {
                // Post-decrement, so a previous value of 1 means the count has just reached zero.
                val newCount = counts[id]--
                if (newCount == 1L) {
                    pending = true
                    hasInvalidation = true
                }
            }
            return hasInvalidation
        }
    }

    /**
     * Marks every table as not observed so that the next takeChanges() reports the current state again.
     */
    fun reset() {
        synchronized(this) {
            // Clearing observed makes every table with a positive count report 1 on the next
            // takeChanges().
            observed.fill(false)
            pending = true
        }
    }
}
