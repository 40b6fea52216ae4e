/*
 * One callback type whose kind picks the action: kinds 0 and 1 treat the argument as a completion
 * cause, other kinds as a value. Kind 0 removes a Choreographer frame callback, kind 1 shuts down
 * a RecomposerCore, kind 2 records a read on a ReadTrackerImpl and the remaining kinds set a
 * MutableValue.
 */
package unnamed

import android.view.Choreographer

import java.util.concurrent.CancellationException

import kotlin.Result
import kotlin.Unit

class RecomposerCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Unit> {

    fun onCompletion(p1: Throwable?) {
        when (kind) {
            0 -> {
                MainDispatcher.choreographer.removeFrameCallback(target as Choreographer.FrameCallback)
            }
            else -> {
                val throwable = CancellationException("Recomposer effect job completed")
                throwable.initCause(p1)
                val recomposer = target as RecomposerCore
                var continuation: ContinuationSink? = null
                // State changes happen under stateLock, but the continuation is resumed only after
                // the lock is released, so the resumed work does not run while holding it.
                synchronized(recomposer.stateLock) {
                    val runnerJob = recomposer.runnerJob
                    // With a running job, the state becomes ShuttingDown and the job is cancelled
                    // with a CancellationException caused by p1, unless the recomposer is closed.
                    // With no job, the recomposer goes straight to ShutDown and keeps that
                    // exception as closeCause.
                    if (runnerJob !== null) {
                        recomposer.stateFlow.setValue(RecomposerState.ShuttingDown)
                        if (!recomposer.isClosed) {
                            runnerJob.cancel(throwable)
                        } else {
                            // A closed recomposer hands its waiting work continuation back to be resumed.
                            continuation = recomposer.workContinuation
                        }
                        recomposer.workContinuation = null
                        (runnerJob as CompletionTask).invokeOnCompletion(LibrarySwitchedLambda(recomposer, p1, 1))
                    } else {
                        recomposer.closeCause = throwable
                        recomposer.stateFlow.setValue(RecomposerState.ShutDown)
                    }
                }
                val resumed = continuation
                if (resumed !== null) {
                    (resumed as ContinuationSinkImpl).resumeWith(Result.success(Unit))
                }
            }
        }
    }

    fun onValue(p1: Any?) {
        when (kind) {
            2 -> (target as ReadTrackerImpl).recordRead(p1)
            else -> (target as MutableValue).setValue(p1)
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0, 1 -> onCompletion(p1 as Throwable?)
            else -> onValue(p1)
        }
    }

}
