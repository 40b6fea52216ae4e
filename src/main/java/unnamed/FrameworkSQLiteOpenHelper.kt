/*
 * Wraps a database open helper that is created lazily, on the first getWritableDatabase call.
 * close and setWriteAheadLoggingEnabled touch the helper only if it already exists, so closing
 * before any open creates nothing. The write-ahead flag is stored in writeAheadLoggingEnabled even
 * when there is no helper yet.
 */
package unnamed

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

internal class FrameworkSQLiteOpenHelper(
    val context: Context,
    val name: String?,
    val callback: SupportSQLiteOpenHelper.Callback,
    val useNoBackup: Boolean,
    val useFallback: Boolean
) : SupportSqliteOpenHelper {
    private val openHelper: Lazy<DatabaseOpenHelper> = lazy { ListenWebViewAction(this, 7)() as DatabaseOpenHelper }
    var writeAheadLoggingEnabled = false
        private set
    override fun getWritableDatabase(): SupportSQLiteDatabase {
        return openHelper.value.getDatabase(true)
    }

    override fun close() {
        if (openHelper.isInitialized()) {
            openHelper.value.close()
        }
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        if (openHelper.isInitialized()) {
            openHelper.value.setWriteAheadLoggingEnabled(enabled)
        }
        writeAheadLoggingEnabled = enabled
    }
}
