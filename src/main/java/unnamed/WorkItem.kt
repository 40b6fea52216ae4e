/*
 * Base work item with a UUID id, a WorkSpec and tags.
 */
package unnamed

import java.util.UUID

abstract class WorkItem(
    val id: UUID,
    val workSpec: WorkSpec,
    val tags: Set<String>,
) {
    fun getIdString(): String = id.toString()

}
