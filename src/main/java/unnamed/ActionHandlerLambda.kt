/*
 * Acts as a two-argument function whose behaviour depends on the branch number fixed at
 * construction. Branches 0 and 1 send a command through the target, taken as MapCoordinator, and
 * return Unit. Other branches cast the action to a specific click type and return an
 * EmitterObservable whose subscriber dispatches that action to the target, taken as ClickOutput,
 * and then completes. The state argument is never read.
 */
package unnamed

class ActionHandlerLambda(
    private val target: ActionTarget, private val branch: Int,
) : Function2<MapState2, ClickedAction, Any> {
    override operator fun invoke(state: MapState2, action: ClickedAction): Any {
        return when (branch) {
            0 -> handleAction(state, action)
            1 -> handleAction(state, action)
            else -> createResult(state, action)
        }
    }

    // Branch 2, branch 3 and the rest wrap the clicked action into a deferred result
    fun createResult(state: MapState2, action: ClickedAction): Any {
        return when (branch) {
            2 -> {
                // This cast throws ClassCastException if the action is not the type this branch
                // expects.
                action as ClickedMapObject
                EmitterObservable(ActionSubscriber { emitter -> (target as ClickOutput).dispatch(action); emitter.onComplete() }, 0)
            }

            3 -> {
                action as ClickedEnableLocationText
                EmitterObservable(ActionSubscriber { emitter -> (target as ClickOutput).dispatch(action); emitter.onComplete() }, 0)
            }

            else -> {
                action as ClickedSearch
                EmitterObservable(ActionSubscriber { emitter -> (target as ClickOutput).dispatch(action); emitter.onComplete() }, 0)
            }
        }
    }

    fun handleAction(state: MapState2, action: ClickedAction) {
        when (branch) {
            0 -> (target as MapCoordinator).mapEvents.send(CloseCommand)
            else -> (target as MapCoordinator).commands.post(Reset)
        }
    }
}
