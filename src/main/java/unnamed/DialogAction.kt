package unnamed

/** A click on the commercial parking session info screen's error dialog, that leaves the screen. */
abstract class DialogAction : OpenResult() {

    /** The error dialog's button was clicked. */
    object OnErrorDialogButtonClickAction : DialogAction()
}
