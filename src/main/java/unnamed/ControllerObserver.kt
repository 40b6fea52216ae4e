/*
 * Pushes each new state from an observed stream into a view controller, in one of two ways picked
 * by kind: 0 treats the controller as a BaseViewController, and any other value as a
 * BaseLifecycleAwareViewController. Both read the previous state from pendingOwner. They pass the
 * state on only when it differs from that state or Util.isSameStateClass holds. It is then either
 * rendered or sent with a scheduler-computed payload to source. Errors are only printed and
 * completion is ignored.
 */
package unnamed

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import ru.galnelio.corepresentation.unidirectional.view.BaseLifecycleAwareViewController

class ControllerObserver(
        private val controller: ViewController,
        private val kind: Int
) : DisposableObserver<Any>() {
    override fun onComplete() {

    }

    override fun onNext(state: Any) {
        when (kind) {
            0 -> {
                val controller = controller as BaseViewController<*, *>
                val lastState = controller.pendingOwner.get()
                // The state is stored only when the controller is resumed and the check passes, so
                // a state arriving while paused is neither rendered nor remembered.
                if (controller.resumed) {
                    if ((lastState != state ||
                                    Util.isSameStateClass(lastState, state))
                    ) {
                        controller.pendingOwner.set(state)
                        val scheduler = controller.scheduler
                        if (scheduler == null) {
                            controller.view?.render(state, null)
                        } else {
                            // With a scheduler, rendering goes through source instead of the view,
                            // paired with a payload computed from the old and new state.
                            val payload = scheduler.computePayload(lastState, state)
                            controller.source?.onNext(Pair(state, payload))
                        }
                    }
                }
            }

            else -> {
                val controller = controller as BaseLifecycleAwareViewController<*, *>
                val lastState = controller.pendingOwner.get()
                // The state is recorded before the active check, so a state arriving while
                // inactive still becomes lastState for the next comparison.
                controller.pendingOwner.set(state)
                if (controller.active
                        && (lastState != state
                                || Util.isSameStateClass(lastState, state))
                ) {
                    // Without a scheduler the payload is null, and the pair is still sent.
                    val payload: java.util.ArrayList<Any>? = controller.scheduler
                            ?.let { scheduler ->
                                scheduler.computePayload(lastState, state)
                            }
                    controller.source?.onNext(Pair(state, payload))
                }
            }
        }

    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
}
