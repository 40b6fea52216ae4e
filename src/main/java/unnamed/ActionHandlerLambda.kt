package unnamed

class ActionHandlerLambda(
    private val target: ActionTarget, private val branch: Int,
) : Function2<MapState2, ClickedAction, Any> {
    /**
     * Branches 0 and 1 fire a UI side effect; every other branch returns a deferred result source.
     */
    override operator fun invoke(state: MapState2, action: ClickedAction): Any {
        return when (branch) {
            0 -> handleAction(state, action)
            1 -> handleAction(state, action)
            else -> createResult(state, action)
        }
    }

    // Branch 2, branch 3 and the rest wrap the clicked action into a deferred result
    fun createResult(state: MapState2, action: ClickedAction): ResultSource {
        return when (branch) {
            2 -> {
                // The cast throws ClassCastException if branch 2 receives a different action type.
                action as NearestClickedAction
                CreateResultSource(ActionSubscriber(action, target), 0)
            }

            3 -> {
                action as ScreenClickedAction
                CreateResultSource(ActionSubscriber(target, action), 0)
            }

            else -> {
                action as SearchClickedAction
                // The clicked action is only type-checked here; the callback gets the target and
                // 19.
                CreateResultSource(TargetCallback(target, 19), 0)
            }
        }
    }

    fun handleAction(state: MapState2, action: ClickedAction) {
        when (branch) {
            // Both branches assume the target is a MapTarget and throw otherwise.
            0 -> (target as MapTarget).navigationEvents.send(CloseCommand)
            else -> (target as MapTarget).uiEvents.post(MapEvent.RESET)
        }
    }
}
