/*
 * Walks the groups of a SlotTable from a start cursor up to an end index and returns
 * SlotTableGroup wrappers tagged with the table version captured at construction. It refuses to
 * start while the table's writer flag is set, and next fails once the table's version no longer
 * matches.
 */
package unnamed

import java.util.ConcurrentModificationException

class SlotTableIterator(cursor: Int, end: Int, table: SlotTable) : Iterator<SlotTableGroup> {
    var cursor: Int = 0
    val end: Int
    val table: SlotTable
    val version: Int

    init {
        this.table = table
        this.end = end
        this.cursor = cursor
        version = table.version
        if (table.writer) {
            throw ConcurrentModificationException()
        }
    }

    override fun hasNext(): Boolean {
        // Only the position is checked here; a stale version is detected only in next.
        return cursor < end
    }

    override fun next(): SlotTableGroup {
        val thisTable: SlotTable = table
        if (thisTable.version != version) {
            throw ConcurrentModificationException()
        }
        val currentGroup: Int = cursor
        // Advance past the whole group, including its children
        cursor = oc.N(thisTable.groups, currentGroup) + currentGroup
        return SlotTableGroup(currentGroup, version, thisTable)
    }
}
