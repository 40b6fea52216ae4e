/*
 * Reads and writes the Preference table of the work database that the constructor receives; source
 * keeps that database and target an insert adapter over it, and both are cast back on each call.
 */
package unnamed

import android.database.Cursor
import androidx.work.impl.WorkDatabase

/** The work database's Preference table: long values by key. */
class WorkPreferenceStore {
    var source: Any? = null
    var target: Any? = null

    constructor(database: WorkDatabase) {
        this.source = database
        this.target = PreferenceInsertAdapter(this, database, 1)
    }

    fun getLongPreference(key: String): Long? {
        val _statement = RoomStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        var _argIndex = 1
        // Binds the key to the query's single placeholder.
        _statement.bindString(_argIndex, key)
        (this.source as RoomDatabase).assertNotMainThread()
        val _cursor: Cursor = DbUtils.query(this.source as RoomDatabase, _statement, false)
        try {
            // A missing key and a null long_value both give null.
            return if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getLong(0) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    fun saveInTransaction(preference: PreferenceEntry) {
        (this.source as RoomDatabase).assertNotMainThread()
        (this.source as RoomDatabase).beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        try {
            (this.target as EventStoreFile).insert(preference)
            (this.source as RoomDatabase).setTransactionSuccessful()
        } finally {
            (this.source as RoomDatabase).endTransaction()

        }
    }
}
