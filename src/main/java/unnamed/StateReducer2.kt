/*
 * Reduces the parking-session info state for each open-result action by copying it with changed
 * flags and fields. apply casts its arguments and hands them to reduce. A null action fails at the
 * !! with a NullPointerException, and an unlisted type throws NoWhenBranchMatchedException. Only
 * ResultReturned and ErrorReceived set isResultReturned to true.
 */
package unnamed

class StateReducer2 : Reducer() {
  override fun apply(first: Any?, second: Any?): Any? = reduce(first as ParkingSessionInfoState, second as OpenResult?)

  fun reduce(
    state: ParkingSessionInfoState,
    props: OpenResult?,
  ): Any {
    val action: OpenResult = props!!
    return when (action) {
      is OpenStarted -> {
        state.copy(
          isResultReturned = false,
        )
      }
      is DialogAction -> {
        // Leaving from the dialog hides it and marks exit clicked.
        val isExitClicked: Boolean = true
        state.copy(
          isExitClicked = isExitClicked,
          isResultReturned = false,
          isDialogShow = false,
        )
      }
      is DialogShownAction -> {
        state.copy(
          isResultReturned = false,
          isDialogShow = true,
        )
      }
      is ResultReturned -> {
        // A returned result clears isExitClicked.
        state.copy(
          isExitClicked = false,
          isResultReturned = true,
        )
      }
      is ErrorReceived -> {
        // An error returns the result and flags the move to not-successful, keeping the throwable
        // for display.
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
          isDialogShow = false,
        )
      }
      is DepartureTimeReceived -> {
        val isResultReturned: Boolean = false
        // The move to successful is set only when a departure time is present, e.g. a null
        // departureTime sets it false.
        val isMovingToSuccessful: Boolean = action.params.departureTime != null
        state.copy(
          isResultReturned = isResultReturned,
          isMovingToSuccessful = isMovingToSuccessful,
        )
      }
      is OpenTicketEvent -> {
        val isResultReturned: Boolean = false
        // Stores the ticket details from the event; fields not named keep their values.
        state.copy(
          isResultReturned = isResultReturned,
          transactionId = action.transactionId,
          ticketNumber = action.ticketNumber,
          parkingId = action.parkingId,
          departureTime = action.departureTime,
        )
      }
      is OpenSuccessful -> {
        // OpenSuccessful and OpenNotSuccessful reset the flags set by DepartureTimeReceived and
        // ErrorReceived.
        state.copy(
          isMovingToSuccessful = false,
        )
      }
      is OpenNotSuccessful -> {
        state.copy(
          isMovingToNotSuccessful = false,
        )
      }
      // A swallowed error of an effect leaves the state as it is.
      is NoResult -> state
      else -> {
        throw NoWhenBranchMatchedException()
      }
    }
  }
}
