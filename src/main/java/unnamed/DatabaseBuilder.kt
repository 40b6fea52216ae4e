/*
 * Holds settings for building a database whose class is fixed to WorkDatabase: executors, an
 * open-helper factory, callbacks, converters and migration data sit in mutable fields.
 */
package unnamed

import android.content.Context
import androidx.work.impl.WorkDatabase
import java.util.concurrent.Executor

class DatabaseBuilder(
    val context: Context,
    val databaseName: String?
) {
    var queryExecutor: Executor? = null
    var transactionExecutor: Executor? = null
    var openHelperFactory: OpenHelperFactory? = null
    var allowMainThreadQueries = false
    val databaseClass: Class<*> = WorkDatabase::class.java
    val callbacks = mutableListOf<Callback>()
    val typeConverters = mutableListOf<Any>()
    val autoMigrationSpecs = mutableListOf<Any>()
    val journalMode: JournalMode = JournalMode.AUTOMATIC
    var multiInstanceInvalidation = true
    var requireMigration = false
    var migrationsNotRequired: HashSet<Int>? = null
    val autoCloseTimeout: Long = -1L
    val migrationContainer = MigrationContainer(1)
    val queryCallbacks = mutableSetOf<Any>()

    fun addMigrations(vararg migrations: Migration) {
        // The set stays null until the first call; after that, every call adds each migration's
        // start and end versions to it, then hands the migrations to migrationContainer.
        if (migrationsNotRequired == null) {
            migrationsNotRequired = hashSetOf()
        }
        migrations.forEach {
            migrationsNotRequired!!.add(it.startVersion)
            migrationsNotRequired!!.add(it.endVersion)
        }
        migrationContainer.addMigrations(*migrations)
    }
}
