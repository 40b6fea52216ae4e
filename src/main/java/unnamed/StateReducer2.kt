package unnamed

/**
 * Each branch resets or sets the one-shot flags, so a flag consumed by the view does not fire
 * twice.
 */
class StateReducer2 : Reducer() {
  override fun apply(first: Any?, second: Any?): Any? = reduce(first as ParkingSessionInfoState, second as OpenResult?)

  fun reduce(
    state: ParkingSessionInfoState,
    props: OpenResult?,
  ): Any {
    // Props must never be null here; a null action throws.
    val action: OpenResult = props!!
    return when (action) {
      is OpenStarted -> {
        state.copy(
          isResultReturned = false,
        )
      }
      is DialogAction -> {
        // Exit clicks also close the dialog and clear any returned result.
        val isExitClicked: Boolean = true
        state.copy(
          isExitClicked = isExitClicked,
          isResultReturned = false,
          isDialogShown = false,
        )
      }
      is DialogShownAction -> {
        state.copy(
          isResultReturned = false,
          isDialogShown = true,
        )
      }
      is ResultReturned -> {
        state.copy(
          isExitClicked = false,
          isResultReturned = true,
        )
      }
      is ErrorReceived -> {
        // An error both marks the result returned and raises the unsuccessful navigation flag with
        // its cause.
        state.copy(
          isResultReturned = true,
          isMovingToNotSuccessful = true,
          paymentError = action.throwable,
        )
      }
      is ClickAction -> {
        val isResultReturned: Boolean = false
        state.copy(
          isResultReturned = isResultReturned,
          isDialogShown = false,
        )
      }
      is DepartureTimeReceived -> {
        val isResultReturned: Boolean = false
        // Successful navigation is requested only when a departure time arrived.
        val isMovingToSuccessful: Boolean = action.params.departureTime != null
        state.copy(
          isResultReturned = isResultReturned,
          isMovingToSuccessful = isMovingToSuccessful,
        )
      }
      is OpenTicketEvent -> {
        val isResultReturned: Boolean = false
        state.copy(
          isResultReturned = isResultReturned,
          transactionId = action.transactionId,
          ticketNumber = action.ticketNumber,
          parkingName = action.parkingName,
          departureTime = action.departureTime,
        )
      }
      is OpenSuccessful -> {
        // Clears the navigation flag once the successful screen has opened, so it is not reopened.
        state.copy(
          isMovingToSuccessful = false,
        )
      }
      is OpenNotSuccessful -> {
        state.copy(
          isMovingToNotSuccessful = false,
        )
      }
      else -> {
        throw NoWhenBranchMatchedException()
      }
    }
  }
}
