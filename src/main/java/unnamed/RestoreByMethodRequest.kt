package unnamed

/** Restore password: a restore is asked for, for the city [cityId], by [channel] to [contact]. */
data class RestoreByMethodRequest(
    val channel: RecoveryChannel,
    val cityId: String,
    val contact: String?,
) : AuthRequest()
