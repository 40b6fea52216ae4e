/*
 * Turns the city selection's request action into a CitySelectionRequest event sent to the
 * mediator's child; every other action is dropped.
 */
package unnamed

class CitySelectionInteractor(
    private val citySelectionAndInnerMediator: CitySelectionAndInnerMediator,
) : ActionHandler<CitySelectionAction, Unit>() {

    override fun handleAction(action: CitySelectionAction) {
        when (action) {
            is CitySelectionAction.CitySelectionRequestAction -> {
                citySelectionAndInnerMediator.sendToChild(CitySelectionEvent.CitySelectionRequest)
            }
            else -> {}
        }
    }

}
