package unnamed

import ru.garrotor.fedfeatureticket.enterticket.R

/**
 * Reducer of the enter-ticket screen ([TicketState]): the zone the screen was opened for, the
 * number typed or scanned, the city, and the cost and lost-ticket requests that its side effects
 * turn into parameters. A scanned number of a length the zone does not take is refused with the
 * scanning error text from [resourceManager].
 */
class TicketReducer(private val resourceManager: ResourceManager) : VrpNormalizer<TicketState, Any>() {

    override fun reduce(state: TicketState, action: Any): TicketState = when (action) {
        is ParkingZoneParams -> state.copy(
            zoneNumber = action.numberParking,
            parkingName = action.parkingName,
            zoneType = action.zoneType,
            parkingId = action.parkingId
        )
        is CityReceived -> state.copy(city = action.city)
        // The typed number, formatted by the screen; entered once its length is one the zone takes.
        is PhoneNumberAction -> state.copy(
            ticket = action.number,
            isTicketEntered = action.number.length in state.availableNumberLength,
            isTicketEnteredFromScanner = false,
            error = null,
            message = null,
            triggerError = false
        )
        // A number read by the QR scanner.
        is TicketNumberState -> if (action.numberTicket.length in state.availableNumberLength) {
            state.copy(
                ticket = action.numberTicket,
                isTicketEntered = true,
                isTicketEnteredFromScanner = true,
                error = null,
                message = null,
                triggerError = false
            )
        } else {
            state.copy(
                isTicketEnteredFromScanner = false,
                message = resourceManager.getString(R.string.ticket_enterticket_ticket_scanning_error)
            )
        }
        is ResetTicketNumber -> state.copy(
            ticket = "",
            isTicketEntered = false,
            isTicketEnteredFromScanner = false,
            message = null,
            triggerError = false
        )
        // The cost is asked for: BuildParamsForCostSideEffect builds its parameters from this state.
        is CostRequested -> state.copy(isLoading = true, needBuildParamsCost = true, error = null, message = null)
        is CostParamsBuilt -> state.copy(needBuildParamsCost = false)
        // The lost-ticket help is asked for: BuildParamsForLostTicketSideEffect builds its parameters.
        is AlternativeOption -> state.copy(needBuildParamsLostTicket = true)
        is Result<*> -> state.copy(needBuildParamsLostTicket = false)
        // The cost is nothing to pay: the reason is shown instead of going on to payment.
        is ErrorMessageEvent -> state.copy(isLoading = false, message = action.errorMessage)
        is ThrowableErrorState -> state.copy(
            isLoading = false,
            needBuildParamsCost = false,
            error = action.throwable,
            triggerError = true
        )
        // The cost request failed (GetCostBindActionSource's error mapper).
        is CostReceived -> state.copy(
            isLoading = false,
            needBuildParamsCost = false,
            error = action.throwable,
            triggerError = true
        )
        else -> state
    }
}
