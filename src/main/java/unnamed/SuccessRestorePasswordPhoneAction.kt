package unnamed

/** Actions of the screen shown after a password was restored by phone. */
sealed class SuccessRestorePasswordPhoneAction {
    /** The user closed the screen; carries the city that the sign-in goes on with. */
    data class CloseScreen(
        val cityId: String,
        val city: String,
    ) : SuccessRestorePasswordPhoneAction()
}
