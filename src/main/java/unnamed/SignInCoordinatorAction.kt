package unnamed

/** What the phone sign-in tells the coordinator above it through its mediator. */
sealed class SignInCoordinatorAction {

    /** The user left the phone screen. */
    object BackPhone : SignInCoordinatorAction()

    /** The contacts screen was closed. */
    object CloseContacts : SignInCoordinatorAction()
}
