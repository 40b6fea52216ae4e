package unnamed

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference

/** Reads and advances the id counters that WorkManager keeps in its preferences table. */
object IdGeneratorUtils {

    private const val INITIAL_ID = 0

    /**
     * The id stored under [key] (0 when none is stored yet); the next one is stored in its place,
     * starting again from 0 after Int.MAX_VALUE.
     */
    fun nextId(workDatabase: WorkDatabase, key: String): Int {
        val currentId = workDatabase.preferenceDao().getLongValue(key)?.toInt() ?: INITIAL_ID
        val nextId = if (currentId == Int.MAX_VALUE) INITIAL_ID else currentId + 1
        workDatabase.preferenceDao().insertPreference(Preference(key, nextId.toLong()))
        return currentId
    }
}
