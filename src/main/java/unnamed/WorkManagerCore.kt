package unnamed

import android.content.Context
import androidx.work.Operation
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable

/**
 * The in-process WorkManager ([impl]) as the remote work manager service reaches it: its
 * application context, its database and a task executor whose queue runs on WorkManager's own
 * serial task thread.
 */
class WorkManagerCore(@JvmField val impl: WorkManagerImpl) {
    @JvmField
    val context: Context = impl.applicationContext

    @JvmField
    val database: WorkDatabase = impl.workDatabase

    @JvmField
    val taskExecutor: ProtoBuilder = ProtoBuilder(SerialExecutor(impl.workTaskExecutor.serialTaskExecutor))

    /**
     * Enqueues [requests] side by side, as WorkManager.enqueue does, on the task executor; the
     * returned operation (an [OperationImpl]) ends when they are stored and scheduled.
     */
    fun enqueueRequests(requests: List<WorkRequest>): Operation {
        require(requests.isNotEmpty()) { "enqueue needs at least one WorkRequest." }
        val operation = WorkOperation()
        taskExecutor.submit(EnqueueRunnable(WorkContinuationImpl(impl, requests), operation))
        return operation
    }
}
