package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.WorkerParameters
import androidx.work.impl.constraints.WorkConstraintsCallback
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.futures.SettableFuture

/** The log tag of the constraint tracking work. */
object ConstraintTrackingLog {
    @JvmField val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}

/**
 * The state of a work that runs a delegate worker (named by the input's
 * ARGUMENT_CLASS_NAME) once its constraints are met (FileWatcherRunnable kind 8): [a] the
 * context, [b] and [e] the work's parameters, [f] the lock, [g] whether the constraints became
 * unmet, [h] the work's future and [i] the delegate.
 */
class ConstraintTrackingTask(@JvmField val a: Context, @JvmField val b: WorkerParameters) : WorkConstraintsCallback {
    @JvmField val e: WorkerParameters = b
    @JvmField val f = Any()
    @JvmField @Volatile var g = false
    @JvmField val h: SettableFuture<ListenableWorker.Result> = SettableFuture.create()
    @JvmField var i: ListenableWorker? = null

    override fun onAllConstraintsMet(workSpecs: List<WorkSpec>) {
    }

    override fun onAllConstraintsNotMet(workSpecs: List<WorkSpec>) {
        synchronized(f) {
            g = true
        }
    }
}
