package unnamed

import android.content.Context

/**
 * Settings needed to open a database through an open helper callback.
 */
class DatabaseConfiguration(
        val context: Context,
        val name: String?,
        val callback: OpenHelperCallback,
        val noBackupDirectory: Boolean, val multiInstance: Boolean
)
