package unnamed

import android.os.Parcel
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkTypeConverters

/**
 * Sends the result of one remote WorkManager call to the call's callback once its future
 * completes (work-multiprocess's ListenableCallback, one kind per call of the service): kind 7
 * (queryWorkInfo) answers with the parcelled work infos; the other calls (0 updateUniqueWork,
 * 1 enqueueWorkRequests, 2 enqueueContinuation, 3 cancelWorkById, 4 cancelAllWorkByTag,
 * 5 cancelUniqueWork, 6 cancelAllWork, 8 setProgress, 9 setForeground) answer with no bytes.
 */
class CallbackForwarder(
    executor: TaskQueueExecutor,
    callback: RemoteWorkCallback,
    future: ResultFuture,
    @JvmField val kind: Int
) : SharedSqlStatement(executor, callback, future) {

    init {
        require(kind in 0..9) { "No remote WorkManager call of kind $kind" }
    }

    /** Waits for the future without blocking: the answer goes out on the executor when it completes. */
    fun start() {
        attachCallback()
    }

    override fun serialize(value: Any?): ByteArray = when (kind) {
        7 -> marshallWorkInfos(value as List<*>)
        else -> EMPTY
    }

    override fun createSql(): String =
        throw UnsupportedOperationException("A remote call's callback has no SQL statement")

    companion object {
        private val EMPTY = ByteArray(0)

        /**
         * The work infos as work-multiprocess parcels them (ParcelableWorkInfos): a typed array of
         * id, state, output data, tags, progress data, run attempt count and generation.
         */
        @JvmStatic
        fun marshallWorkInfos(infos: List<*>): ByteArray {
            val parcel = Parcel.obtain()
            try {
                parcel.writeInt(infos.size)
                for (item in infos) {
                    val info = item as WorkInfo
                    parcel.writeInt(1)
                    parcel.writeString(info.id.toString())
                    parcel.writeInt(WorkTypeConverters.stateToInt(info.state))
                    writeData(parcel, info.outputData)
                    parcel.writeStringList(ArrayList(info.tags))
                    writeData(parcel, info.progress)
                    parcel.writeInt(info.runAttemptCount)
                    parcel.writeInt(info.generation)
                }
                return parcel.marshall()
            } finally {
                parcel.recycle()
            }
        }

        private fun writeData(parcel: Parcel, data: Data) {
            val bytes = Data.toByteArrayInternal(data)
            parcel.writeInt(bytes.size)
            parcel.writeByteArray(bytes)
        }
    }
}
