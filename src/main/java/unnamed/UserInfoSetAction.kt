/*
 * Action carrying the email form's state; equality, hashing and toString cover all three fields.
 */
package unnamed

class UserInfoSetAction(
    val email: String,
    val isEnableBtn: Boolean,
    val isValidEmail: Boolean,
) : BaseDateAction() {

    override fun toString() =
        "UserInfoSetAction(email=$email, isEnableBtn=$isEnableBtn, isValidEmail=$isValidEmail)"

    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else other is UserInfoSetAction
                && email == other.email
                && isEnableBtn == other.isEnableBtn
                && isValidEmail == other.isValidEmail

    /**
     * Uses the usual 31-multiplier scheme with booleans as 1 or 0: email hash h, true and false
     * give (31h + 1) × 31.
     */
    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + (if (isEnableBtn) 1 else 0)
        result = 31 * result + (if (isValidEmail) 1 else 0)
        return result
    }

}
