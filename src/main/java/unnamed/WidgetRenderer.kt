/*
 * Keeps one process-wide cache of DataStore objects keyed by file name, and every cache access
 * happens under one lock. getDataStore loads a store through CacheStorage on the first request and
 * reuses it afterwards, and readData and updateData both go through it. deleteDataStore drops the
 * cached entry and its file, so a later request loads a fresh store.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore

object WidgetRenderer {

    val mutex = ResultSink(false)
    val stores = mutableMapOf<String, DataStore<Any?>>()

    suspend fun deleteDataStore(
        context: Context,
        keyResolver: CacheStorage,
        fileName: String
    ) {
        mutex.lock()
        try {
            // Removing the entry under the same lock stops a concurrent getDataStore from handing
            // out the store being deleted.
            stores.remove(fileName)
            keyResolver.resolveFile(context, fileName).delete()
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun getDataStore(
        context: Context,
        storage: CacheStorage,
        fileName: String
    ): DataStore<Any?> {
        mutex.lock()
        try {
            var obj = stores[fileName]

            if (obj == null) {
                obj = storage.loadObject(context, fileName) as DataStore<Any?>
                stores[fileName] = obj
            }

            return obj
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun readData(
        context: Context,
        storage: CacheStorage,
        fileName: String
    ): Any? {
        val it = getDataStore(context, storage, fileName).data

        // Reads only the first value the data flow emits and ignores later updates.
        return CoroutineUtils.firstValue(it)
    }

    suspend fun updateData(
        context: Context,
        storage: CacheStorage,
        fileName: String,
        function: suspend (Any?) -> Any?
    ): Any? {
        val obj = getDataStore(context, storage, fileName)
        return obj.updateData(function)
    }

}
