package unnamed

/** The event of an [EventMessage], handed to the store. */
data class EventReceived(val event: Any?) : ActionEvent()
