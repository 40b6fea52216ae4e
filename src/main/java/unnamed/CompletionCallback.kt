package unnamed

import io.reactivex.functions.Action

/**
 * What runs when a background chain completes; [kind] 6 is the map object sync that
 * ParkingSyncCoordinator starts: nothing is left to do once it completed.
 */
class CompletionCallback(val kind: Int) : Action {
    override fun run() = Unit
}
