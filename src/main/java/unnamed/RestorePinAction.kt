package unnamed

/** Restore password: a code was sent to the phone; the code input follows. */
data class RestorePinAction(
    val cityId: String,
    val city: String,
    val phone: String,
) : AuthRequest()
