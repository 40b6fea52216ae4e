package unnamed

/** Actions of the success screen's store. */
sealed class SuccessfulAction : ToggleAction() {

    /** The user left the success screen (close button or back). */
    object Exit : SuccessfulAction()
}
