package unnamed

import io.reactivex.disposables.Disposable

/**
 * A state that a [PendingSubscription] holds in place of a live connection (such as
 * [PendingStates.NOT_STARTED]); disposing a marker has nothing to release.
 */
open class StateMarker : Disposable {

    override fun dispose() {
    }

    override fun isDisposed(): Boolean = false
}
