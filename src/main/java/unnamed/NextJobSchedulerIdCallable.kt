/*
 * Hands out the stored next job scheduler id from the WorkDatabase preference, resetting it when
 * it falls outside 0 to upperBound.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import java.util.concurrent.Callable

class NextJobSchedulerIdCallable(
    val owner: SynchronousResult,
    val upperBound: Int
) : Callable<Int> {
    val lowerBound = 0

    override fun call(): Int {
        var nextId = BitUtils.readInt(owner.database as WorkDatabase, "next_job_scheduler_id")
        // E.g. with upperBound 100, a stored 150 is stored back as 1 and 0 is returned.
        if (nextId < lowerBound || nextId > upperBound) {

            val workDao = (owner.database as WorkDatabase).preferenceDao()
            // Storing lowerBound + 1 means the next read yields 1, since 0 is returned now.
            val id = PreferenceEntry("next_job_scheduler_id", java.lang.Long.valueOf((lowerBound + 1).toLong()))
            workDao.insertPreference(id)
            nextId = lowerBound
        }
        return nextId
    }
}
