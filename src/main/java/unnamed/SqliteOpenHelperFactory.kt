/*
 * Turns a configuration into a FrameworkSQLiteOpenHelper after checking that it has a callback and
 * a non-empty name.
 */
package unnamed

import android.content.Context

class SqliteOpenHelperFactory(
    private val context: Context
) : OpenHelperFactory {
    override fun map(configuration: DatabaseConfiguration): SupportSqliteOpenHelper {
        // A null callback throws IllegalArgumentException with this message.
        val callback = requireNotNull(configuration.callback) {
            "Must set a callback to create the configuration."
        }
        // A null or empty name fails here, before any helper is created.
        require(configuration.name != null && configuration.name.isNotEmpty()) {
            "Must set a non-null database name to a configuration that uses the " +
                    "no backup directory."
        }
        // Uses the factory's own context in place of the configuration's, and sets both trailing
        // flags to true.
        val newConfiguration1 = DatabaseConfiguration(
            context, configuration.name, callback,
            true, true
        )
        return FrameworkSQLiteOpenHelper(
            newConfiguration1.context,
            newConfiguration1.name,
            newConfiguration1.callback,
            newConfiguration1.noBackupDirectory,
            newConfiguration1.multiInstance
        )
    }
}
