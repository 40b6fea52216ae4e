package unnamed

/** The city's support [email] is known. */
data class EmailSupportLoaded(val email: String) : InputPinAction()
