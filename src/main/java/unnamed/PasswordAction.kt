package unnamed

/** What the user types on the new password screen. */
abstract class PasswordAction : BaseLoginAction() {

    data class PasswordChanged(val password: String) : PasswordAction()

    data class RepeatedPasswordChanged(val password: String) : PasswordAction()
}
