package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A data store kept in one file (the file that [produceFile] names; one store per file in the
 * process). The value is read on first use, after [initTasks] (such as migrations) have run, and
 * each update is written to a scratch file that then replaces the real one, so a failed write
 * leaves the old value in place. Reads and writes run on [scope]'s dispatcher.
 */
class RefreshOwner(
    private val produceFile: () -> File,
    serializer: ConfigSerializer<*>,
    private val initTasks: List<suspend (FlowState) -> Unit>,
    private val corruptionHandler: OperationHandler,
    private val scope: CoroutineScope,
) : DataStore<Any?> {

    @Suppress("UNCHECKED_CAST")
    private val serializer = serializer as ConfigSerializer<Any?>

    private val mutex = Mutex()

    /** The value last read or written; [Unread] until the file has been read. */
    private val current = MutableStateFlow<Any?>(Unread)

    private var storeFile: File? = null

    override val data: Flow<Any?> = flow {
        withStoreContext { mutex.withLock { readIfNeeded() } }
        emitAll(current)
    }

    override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? = withStoreContext {
        mutex.withLock {
            readIfNeeded()
            update(transform)
        }
    }

    /** The store's file; a second store for the same file in this process is an error. */
    fun file(): File {
        storeFile?.let { return it }
        val file = produceFile()
        val path = file.absolutePath
        synchronized(lock) {
            check(openPaths.add(path)) {
                "There are multiple DataStores active for the same file: $path. You should either " +
                    "maintain your DataStore as a singleton or confirm that there is no two DataStore's " +
                    "active on the same file (by confirming that the scope is cancelled)."
            }
        }
        scope.coroutineContext[Job]?.invokeOnCompletion {
            synchronized(lock) { openPaths.remove(path) }
        }
        storeFile = file
        return file
    }

    private suspend fun <R> withStoreContext(block: suspend () -> R): R =
        withContext(scope.coroutineContext[ContinuationInterceptor] ?: EmptyCoroutineContext) { block() }

    /** Runs the start-up tasks and reads the file, once; called with [mutex] held. */
    private suspend fun readIfNeeded() {
        if (current.value !== Unread) return
        if (initTasks.isNotEmpty()) {
            val api = object : FlowState {
                override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
                    current.value = readData()
                    return update(transform)
                }
            }
            initTasks.forEach { it(api) }
        }
        current.value = readData()
    }

    /** Applies [transform] and writes the result when it differs from the current value. */
    private suspend fun update(transform: suspend (t: Any?) -> Any?): Any? {
        val old = current.value
        val new = transform(old)
        if (new != old) {
            writeData(new)
            current.value = new
        }
        return new
    }

    private fun readData(): Any? {
        val file = file()
        if (!file.exists()) return serializer.defaultValue
        return try {
            FileInputStream(file).use { serializer.readFrom(it) }
        } catch (e: CorruptionException) {
            // The handler gives the value to use instead (and writes it), or passes the error on.
            val replacement = corruptionHandler.handleCorruption(e)
            writeData(replacement)
            replacement
        }
    }

    private fun writeData(value: Any?) {
        val file = file()
        file.parentFile?.mkdirs()
        val scratch = File(file.absolutePath + ".tmp")
        try {
            FileOutputStream(scratch).use { stream ->
                serializer.writeTo(value, stream)
                stream.fd.sync()
            }
            if (!scratch.renameTo(file)) {
                throw IOException("Unable to rename $scratch. This likely means that there are multiple instances of DataStore for this file.")
            }
        } catch (e: IOException) {
            if (scratch.exists()) scratch.delete()
            throw e
        }
    }

    /** Marks a store whose file has not been read yet. */
    private object Unread

    companion object {
        /** Guards [openPaths]. */
        @JvmField val lock = Any()

        /** The files of the stores open in this process. */
        @JvmField val openPaths = HashSet<String>()
    }
}
