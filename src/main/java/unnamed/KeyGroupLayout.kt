/*
 * Tracks where groups of keyed entries sit in one flat node sequence, looked up by each entry's
 * location. The constructor lays the groups out back to back by summing node counts.
 * nodePositionOf reads a group's recorded start, and resizeGroup changes one group's count and
 * moves the starts of the groups at or after it by the difference.
 */
package unnamed

class KeyGroupLayout(
    keyInfos: ArrayList<KeyInfo>,
    val startIndex: Int
) {
    var size: Int = 0
    val keyInfos: List<KeyInfo> = keyInfos
    val pending = ArrayList<Int>()
    val groupInfos = HashMap<Int, GroupInfo>()
    val lazyGroups = lazy { this.keyInfos.groupBy { it.location } }

    init {
        require(startIndex >= 0) { "Invalid start index" }

        // Running offset: with node counts 2, 3 and 1 the groups start at 0, 2 and 5. A repeated
        // location overwrites the earlier entry in groupInfos.
        var gapStart = 0
        for ((keyInfoIndex, keyInfo) in keyInfos.withIndex()) {
            groupInfos[keyInfo.location] = GroupInfo(keyInfoIndex, gapStart, keyInfo.nodes)
            gapStart += keyInfo.nodes
        }
    }

    fun nodePositionOf(keyInfo: KeyInfo): Int {
        val groupInfo = groupInfos[keyInfo.location] ?: return -1
        return groupInfo.nodeIndex
    }

    fun resizeGroup(groupLocation: Int, newSize: Int): Boolean {
        val info = groupInfos[groupLocation] ?: return false

        val location = info.nodeIndex
        // Growing the group at offset 2 from 3 to 5 nodes gives delta 2, so the group at 5 moves
        // to 7.
        val delta = newSize - info.nodeCount
        info.nodeCount = newSize

        if (delta != 0) {
            // Shift the other groups placed at or after this one, if any
            for (group in groupInfos.values) {
                if (group.nodeIndex >= location && group != info) {
                    val newLocation = group.nodeIndex + delta
                    // A start that would fall below zero is left where it was.
                    if (newLocation >= 0) group.nodeIndex = newLocation
                }
            }
        }

        return true
    }
}
