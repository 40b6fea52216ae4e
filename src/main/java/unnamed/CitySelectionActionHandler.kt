/*
 * Handles OpenCitySelectionAction by sending the router to a new CitySelectionScreen; any other
 * action passes through without effect.
 */
package unnamed

import ru.garrotor.fedfeaturecityselection.entrypoint.CitySelectionScreen

class CitySelectionActionHandler(
        private val router: Router3
) : ActionHandler<Action, Unit>() {
    override fun handleAction(action: Action) {
        when (action) {
            is OpenCitySelectionAction -> {
                val screen = CitySelectionScreen()
                router.navigateTo(screen)
            }
        }
    }
}
