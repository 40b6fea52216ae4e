/*
 * Plain holder of open-helper settings: context, optional name, callback and two boolean flags,
 * with no logic.
 */
package unnamed

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class DatabaseConfiguration(
        val context: Context,
        val name: String?,
        val callback: SupportSQLiteOpenHelper.Callback,
        val noBackupDirectory: Boolean, val multiInstance: Boolean
)
