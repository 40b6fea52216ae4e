package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * The files of the app's data stores, by [kind]: 3 = the preferences file of a
 * [ContextDataStoreDelegate]'s store (datastore's preferencesDataStoreFile of its name, under the
 * application's files).
 */
class SearchSyncManager(
    private val context: Context,
    private val owner: Any,
    private val kind: Int
) : () -> File {

    override fun invoke(): File = when (kind) {
        3 -> context.preferencesDataStoreFile((owner as ContextDataStoreDelegate).name)
        else -> throw IllegalArgumentException("Unknown data store file kind $kind")
    }
}
