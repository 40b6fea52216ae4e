/*
 * State of password recovery: channel, contact fields, error, progress flag and city.
 */
package unnamed

data class RestorePasswordState(
    val recoveryMethod: RecoveryChannel,
    val email: String?,
    val phone: String?,
    val error: Throwable?,
    val progress: Boolean,
    val cityId: String,
    val city: String
)
