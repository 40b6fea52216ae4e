/*
 * Holds one email string for a successful phone-based password restore, compared by value.
 */
package unnamed

data class SuccessRestorePasswordPhoneState(
    val email: String
)
