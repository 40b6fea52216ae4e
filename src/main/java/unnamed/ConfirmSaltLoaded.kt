package unnamed

/**
 * The password restore request's answer: the confirm salt the server sent, stored for the next
 * step (the pin or the new password screen). The restore store takes it as a finished request.
 */
data class ConfirmSaltLoaded(val salt: String) : AuthRequest()
