package unnamed

/** Restore password: a restore letter was sent to [email]; the success screen follows. */
data class RestorePasswordEmailAction(
    val cityId: String,
    val city: String,
    val email: String,
) : AuthRequest()
