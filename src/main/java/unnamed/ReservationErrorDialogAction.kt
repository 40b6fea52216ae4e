package unnamed

/** Follow-up of [PrevErrorWrapAction]: the screen shows the error [cause] in a dialog. */
data class ReservationErrorDialogAction(val cause: Throwable) : ActionBase4()
