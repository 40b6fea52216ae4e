package unnamed

/** Names of the email-change screen's bind-action sources. */
object ActionSourceKind {
    const val CHANGE_EMAIL = "ChangeEmailBindActionSource"
    const val CHECK_EMAIL_CONFIRMED = "CheckEmailConfirmedBindActionSource"
    const val CHECK_EMAIL_VALID = "CheckEmailValidBindActionSource"
    const val EMAIL_BACK = "BackBindActionSource"
}
