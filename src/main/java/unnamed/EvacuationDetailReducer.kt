package unnamed

/**
 * Reducer of the evacuation detail screen (EvacuationDetailState): the evacuation's data
 * (ContentUpdateAction) and the default vehicle colour come from the store's action sources, a
 * message to show and its dismissal from the screen, an error from any source, and the exit from
 * the exit side effect. Every other action keeps the state.
 */
class EvacuationDetailReducer : Reducer() {

    override fun apply(first: Any?, second: Any?): Any? = reduce(first as EvacuationDetailState, second)

    fun reduce(state: EvacuationDetailState, action: Any?): EvacuationDetailState = when (action) {
        is ContentUpdateAction -> state.copy(
            vrp = action.vrp,
            vehicle = action.vehicle,
            evacuationDate = action.evacuationDate,
            vehicleIssuingDate = action.vehicleIssuingDate,
            evacuationAddress = action.evacuationAddress,
            evacuationSpecialAddress = action.evacuationSpecialAddress,
            evacuationCarStatus = action.evacuationCarStatus,
            error = null,
            isContentChange = true,
        )
        is DefaultVehicleColorLoaded -> state.copy(defaultColor = action.color)
        is ShowMessageAction -> state.copy(message = action.message)
        MessageDismissedAction -> state.copy(message = "")
        is EvacuationDetailError -> state.copy(error = action.throwable)
        EvacuationDetailClosed -> state.copy(isExitClicked = true)
        else -> state
    }
}
