package unnamed

/** What saving the new password answers. */
abstract class PasswordEffect : BaseLoginAction() {

    /** The save ended with [error], or with none when it went through. */
    data class Error(val error: Throwable?) : PasswordEffect()
}
