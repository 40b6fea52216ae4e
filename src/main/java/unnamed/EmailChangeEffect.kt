package unnamed

/** One-shot commands of the email-change screen to its views. */
sealed class EmailChangeEffect {
    /** Shows [error] to the user. */
    data class Error(val error: Throwable) : EmailChangeEffect()

    /** Puts [text] into the email field. */
    data class ShowEmailText(val text: String) : EmailChangeEffect()

    object EnableButton : EmailChangeEffect()

    object DisableButton : EmailChangeEffect()

    object ShowContent : EmailChangeEffect()

    object ShowLoading : EmailChangeEffect()

    /** Shows that the email is confirmed. */
    object ShowConfirmedEmail : EmailChangeEffect()

    object HideConfirmedEmail : EmailChangeEffect()
}
