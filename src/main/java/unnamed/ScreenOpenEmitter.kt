/*
 * When subscribed, it opens one of two fines detail screens through the presenter's router and
 * then reports ActionResult.Empty to the emitter.
 */
package unnamed

import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.view.EvacuationDetailScreen
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.FineDetailScreen

class ScreenOpenEmitter : EmitterSource {
    private val kind: Int
    private val action: Any
    private val finesOutput: EvacuationSource

    /**
     * Argument order picks the screen: action first gives kind 1, the fine detail screen;
     * finesOutput first gives kind 0, the evacuation screen.
     */
    constructor(action: Any, finesOutput: EvacuationSource) {
        this.kind = 1
        this.action = action
        this.finesOutput = finesOutput
    }

    constructor(finesOutput: EvacuationSource, action: Any) {
        this.kind = 0
        this.finesOutput = finesOutput
        this.action = action
    }

    /**
     * finesOutput must be a FinesPresenter at runtime, or the cast throws.
     */
    override fun subscribe(emitter: Emitter) {
        when (kind) {
            0 -> {
                val vrp = (action as EvacuationDetailOpenAction).vrp
                (finesOutput as FinesPresenter).router.open(
                    EvacuationDetailScreen(
                        vrp
                    )
                )
                // Success is reported only after open returns, so if open throws, onSuccess is
                // never called.
                emitter.onSuccess(ActionResult.Empty)
            }

            else -> {
                val id = (action as FineDetailOpenAction).uin
                (finesOutput as FinesPresenter).router.open(
                    FineDetailScreen(
                        id
                    )
                )
                emitter.onSuccess(ActionResult.Empty)
            }
        }
    }
}
