package unnamed

/**
 * A coordinator that routes each action it is handed (by a mediator or a screen's output) in [o]:
 * the sign-in part's [ActionRouter].
 */
abstract class ActionCoordinator : Coordinator {

    abstract fun o(action: CtrlAction)

    override fun handle(action: Any) = o(action)
}
