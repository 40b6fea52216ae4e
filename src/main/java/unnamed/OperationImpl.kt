package unnamed

import androidx.work.Operation

/**
 * WorkManager's operation (its state as live data and its result) with the future that the remote
 * work manager service forwards to its callers: [future] completes when the operation does, with
 * the success state or the failure's error.
 */
open class OperationImpl : androidx.work.impl.OperationImpl() {
    @JvmField
    val future: ResultFuture = ResultFuture()

    override fun markState(state: Operation.State) {
        super.markState(state)
        // The base constructor marks IN_PROGRESS before future is set; only the end states reach it.
        if (state is Operation.State.SUCCESS) {
            future.setValue(state)
        } else if (state is Operation.State.FAILURE) {
            future.setException(state.throwable)
        }
    }
}
