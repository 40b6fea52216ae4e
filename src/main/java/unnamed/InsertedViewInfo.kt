/*
 * Holds two view ids, -1 meaning unset, with keyed child entries forming a tree.
 */
package unnamed

import kotlin.collections.emptyMap

data class InsertedViewInfo(
    val mainViewId: Int = -1,
    val complexViewId: Int = -1,
    val children: Map<Int, InsertedViewInfo> = emptyMap()
)
