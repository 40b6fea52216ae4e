/*
 * Opens the support screen through the router when asked, and acts as the support action handler
 * and output bus.
 */
package unnamed

import ru.garrotor.fedfeaturesupport.entrypoint.SupportScreen

internal class SupportNavigationHandler(
    val router: Router3,
    val supportAndFeedbackMediator: SupportAndFeedbackMediator,
) : ActionHandler<Action, Unit>(), SupportActionHandler, SupportOutputBus {

    override fun handleAction(action: Action) {
        // Any other action is ignored.
        when (action) {
            is OpenSupportAction ->
                router.navigateTo(SupportScreen)
        }
    }
}
