package unnamed

/** The cancel of a reservation gave a [message] for the user; ScreenMessageLambda 11 answers UserMessageAction. */
data class ReservationCancelUserMessage(val message: String?) : ActionBase4()
