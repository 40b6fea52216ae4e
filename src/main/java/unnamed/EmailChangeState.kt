/*
 * Immutable snapshot of the email change form: entered and current email, status flags and any
 * error.
 */
package unnamed

data class EmailChangeState(
    val error: Throwable?,
    val isLoading: Boolean,
    val isBtnEnable: Boolean,
    val needShowConfirmedEmailLabel: Boolean,
    val email: String,
    val emailCurrent: String,
    val isEmailConfirmed: Boolean,
    val isEmailValid: Boolean
)
