@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

/**
 * The framework open helper behind [FrameworkSQLiteOpenHelper]: each step of opening the database
 * goes to [callback], with the database wrapped once and kept in [databaseRef].
 */
class DatabaseHelper(
    context: Context,
    name: String?,
    private val databaseRef: ReferenceHolder,
    private val callback: SupportSQLiteOpenHelper.Callback,
    allowDataLossOnRecovery: Boolean
) : SQLiteOpenHelper(context, name, null, callback.version) {

    private fun wrap(db: SQLiteDatabase): SupportSQLiteDatabase {
        val held = databaseRef.value
        if (held is FrameworkSQLiteDatabase && held.isDelegate(db)) return held
        return FrameworkSQLiteDatabase(db).also { databaseRef.value = it }
    }

    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(wrap(db))

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(wrap(db))

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(wrap(db), oldVersion, newVersion)

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onDowngrade(wrap(db), oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(wrap(db))

    /** The database opened for writing or for reading, wrapped as above. */
    fun getDatabase(writable: Boolean): SupportSQLiteDatabase =
        wrap(if (writable) writableDatabase else readableDatabase)
}
