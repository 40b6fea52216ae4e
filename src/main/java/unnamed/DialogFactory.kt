package unnamed

/** Builds the app's message dialogs ([MessageDialogFragment]). */
object DialogFactory {

    /**
     * A dialog with [title], [message] and both buttons; [cancelable] lets a touch outside close it.
     * The dialog is always a plain modal one ([simpleModal]); a blurred background ([withBlur]) is
     * not drawn by MessageDialogFragment.
     */
    @JvmStatic
    fun createMessageDialog(
        title: String?,
        message: String?,
        positiveButton: String?,
        negativeButton: String?,
        cancelable: Boolean,
        simpleModal: Boolean,
        withBlur: Boolean,
    ): MessageDialogFragment = MessageDialogFragment.newInstance(
        title,
        message,
        positiveButton,
        negativeButton,
        true,
        true,
        cancelable
    )
}
