package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * The insertion of rows into a table of the work database for its DAO ([owner]), by [kind]: 1 puts
 * a [PreferenceEntry] into the Preference table (its key and long value), replacing the row of
 * the same key.
 */
class PreferenceInsertAdapter(
    @JvmField val owner: Any?,
    database: RoomDatabase,
    @JvmField val kind: Int
) : EntityInsertionAdapter<Any?>(database) {

    override fun createQuery(): String = when (kind) {
        1 -> "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"
        else -> throw IllegalStateException("No insertion of kind $kind")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any?) {
        when (kind) {
            1 -> {
                val preference = entity as PreferenceEntry
                statement.bindString(1, preference.key)
                val value = preference.value
                if (value == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, value)
                }
            }
            else -> throw IllegalStateException("No insertion of kind $kind")
        }
    }
}
