package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** The scope that a data store's reads and writes run in (kotlinx's CoroutineScope). */
typealias WorkScope = CoroutineScope

/** A store of preferences (DataStore<Preferences>), as PreferenceDataStoreFactory creates it. */
typealias DelegatingDataSource = DataStore<Preferences>

/** Creation of the app's preference stores (datastore's PreferenceDataStoreFactory). */
object DataSourceUtils {

    /**
     * A preference store kept in the file that [produceFile] names, run in [scope], that first
     * applies [migrations]; a corrupt file throws (no corruption handler).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun create(migrations: List<Any>, scope: WorkScope, produceFile: () -> File): DelegatingDataSource =
        PreferenceDataStoreFactory.create(null, migrations as List<DataMigration<Preferences>>, scope, produceFile)
}
