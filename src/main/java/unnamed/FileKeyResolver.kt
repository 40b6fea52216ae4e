/*
 * Maps a file key to a File through ScreenKeys, and builds a Preferences DataStore whose backing
 * file comes from a ContextFileSupplier for the given name.
 */
package unnamed

import android.content.Context

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object FileKeyResolver: CacheStorage {
    override fun resolveFile(context: Context, fileKey: String): File {
        return ScreenKeys.fileFor(context, fileKey)
    }

    override fun loadObject(context: Context, fileName: String): Any {
        val fileSupplier = ContextFileSupplier(context, fileName, 1)
        // Passes no corruption handler and no migrations; the scope uses the background dispatcher
        // with a SupervisorJob, so one failed child coroutine does not cancel the scope.
        return PreferenceDataStoreFactory.create(
            null,
            emptyList(),
            CoroutineScope(DispatcherProvider.background + SupervisorJob()),
            { fileSupplier.invoke() }
        )
    }
}
