package unnamed

import androidx.work.Operation

/**
 * WorkManager's operation whose state the carried enqueue and cancel tasks set: a WorkManager
 * state as it is, or an [OperationFailure] as the failed state with its error.
 */
class WorkOperation : OperationImpl() {

    fun setState(state: Any) {
        markState(
            if (state is OperationFailure) Operation.State.FAILURE(state.throwable) else state as Operation.State
        )
    }
}
