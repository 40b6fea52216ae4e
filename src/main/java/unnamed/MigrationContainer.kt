package unnamed

import android.util.Log
import java.util.TreeMap

/**
 * The migrations of a database builder ([DatabaseBuilder]), by the version each starts from and the
 * version it ends at; a later migration between the same two versions replaces the earlier one.
 * [kind] 1 is the builder's container, the one kind its callers make.
 */
class MigrationContainer(@JvmField val kind: Int) {

    val migrations = HashMap<Int, TreeMap<Int, Migration>>()

    fun addMigrations(vararg migrations: Migration) {
        migrations.forEach { addMigration(it) }
    }

    fun addMigration(migration: Migration) {
        val targets = migrations.getOrPut(migration.startVersion) { TreeMap() }
        val existing = targets[migration.endVersion]
        if (existing != null) {
            Log.w("ROOM", "Overriding migration $existing with $migration")
        }
        targets[migration.endVersion] = migration
    }
}
