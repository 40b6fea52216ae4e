package unnamed

import android.app.Notification
import android.content.Context
import android.os.Parcel
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.multiprocess.parcelable.ParcelableWorkRequests
import java.util.UUID

/**
 * The in-process end of the remote WorkManager binder (work-multiprocess's RemoteWorkManagerImpl):
 * [WorkManagerStub] unpacks each call, which runs on [workManager] and answers through the call's
 * callback; the calls below are those that the stub hands over whole.
 */
class RemoteWorkManagerService(context: Context) : WorkManagerStub() {
    @JvmField
    val workManager = WorkManagerCore(WorkManagerImpl.getInstance(context))

    /** Enqueues the periodic request as the unique work [name], updating the work of that name. */
    fun updateUniqueWork(name: String, requestBytes: ByteArray, callback: RemoteWorkCallback) {
        try {
            val requests: List<WorkRequest> =
                ScreenKeys.unmarshall(requestBytes, ParcelableWorkRequests.CREATOR).getRequests()
            val request = requests.single() as PeriodicWorkRequest
            val operation = workManager.impl.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.UPDATE, request)
            forward(operation, callback, 0)
        } catch (e: Throwable) {
            CallbackErrors.report(callback, e)
        }
    }

    /** Enqueues the requests as one continuation step (WorkContinuation.enqueue). */
    fun enqueueContinuation(callback: RemoteWorkCallback, requestBytes: ByteArray) {
        try {
            val requests: List<WorkRequest> =
                ScreenKeys.unmarshall(requestBytes, ParcelableWorkRequests.CREATOR).getRequests()
            val operation = WorkContinuationImpl(workManager.impl, requests).enqueue()
            forward(operation, callback, 2)
        } catch (e: Throwable) {
            CallbackErrors.report(callback, e)
        }
    }

    /** Cancels all unfinished work tagged [tag]. */
    fun cancelAllWorkByTag(tag: String, callback: RemoteWorkCallback) {
        try {
            forward(workManager.impl.cancelAllWorkByTag(tag), callback, 4)
        } catch (e: Throwable) {
            CallbackErrors.report(callback, e)
        }
    }

    /**
     * Runs the work of the request as a foreground service with the request's notification. The
     * request is parcelled as work-multiprocess's ParcelableForegroundRequestInfo: the work id,
     * the notification id, the foreground service type and the notification.
     */
    fun setForeground(callback: RemoteWorkCallback, requestBytes: ByteArray) {
        try {
            val parcel = Parcel.obtain()
            val id: String
            val foregroundInfo: ForegroundInfo
            try {
                parcel.unmarshall(requestBytes, 0, requestBytes.size)
                parcel.setDataPosition(0)
                id = parcel.readString()!!
                val notificationId = parcel.readInt()
                val serviceType = parcel.readInt()
                val notification = parcel.readParcelable<Notification>(Notification::class.java.classLoader)!!
                foregroundInfo = ForegroundInfo(notificationId, notification, serviceType)
            } finally {
                parcel.recycle()
            }
            val impl = workManager.impl
            val updater = WorkForegroundUpdater(workManager.database, impl.processor, impl.workTaskExecutor)
            val result = ResultFuture()
            result.setFuture(updater.setForegroundAsync(workManager.context, UUID.fromString(id), foregroundInfo))
            CallbackForwarder(workManager.taskExecutor.backgroundExecutor, callback, result, 9).start()
        } catch (e: Throwable) {
            CallbackErrors.report(callback, e)
        }
    }

    private fun forward(operation: Operation, callback: RemoteWorkCallback, kind: Int) {
        val result = ResultFuture()
        result.setFuture(operation.result)
        CallbackForwarder(workManager.taskExecutor.backgroundExecutor, callback, result, kind).start()
    }
}
