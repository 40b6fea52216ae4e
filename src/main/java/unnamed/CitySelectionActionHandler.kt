package unnamed

import ru.garrotor.fedfeaturecityselection.entrypoint.CitySelectionScreen

class CitySelectionActionHandler(
        private val router: r06
) : ActionHandler<Action>() {
    /**
     * Other actions are ignored.
     */
    override fun handleAction(action: Action) {
        when (action) {
            is OpenCitySelectionAction -> {
                val screen = CitySelectionScreen()
                router.q(screen)
            }
        }
    }
}
