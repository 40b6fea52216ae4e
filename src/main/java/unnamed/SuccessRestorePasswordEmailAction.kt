package unnamed

/** Actions of the screen shown after a password restore letter was sent by email. */
sealed class SuccessRestorePasswordEmailAction {
    /** What the user does on the screen. */
    sealed class Intent : SuccessRestorePasswordEmailAction() {
        /** The user pressed the close button. */
        object CloseClicked : Intent()
    }
}
