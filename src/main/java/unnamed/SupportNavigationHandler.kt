package unnamed

import ru.garrotor.fedfeaturesupport.entrypoint.SupportScreen

/**
 * Handles only OpenSupportAction; every other action is ignored.
 */
internal class SupportNavigationHandler(
    private val router: Router,
    private val supportAndFeedbackMediator: SupportAndFeedbackMediator,
) : ActionHandler<Action, Unit>(), SupportActionHandler {

    override fun handleAction(action: Action) {
        when (action) {
            is OpenSupportAction ->
                router.navigateTo(SupportScreen)
        }
    }
}
