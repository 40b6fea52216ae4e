package unnamed

/** Base of the actions of the payment failure screen. */
abstract class NotSuccessfulAction {
    companion object {
        /** The user closed the screen. */
        @JvmField
        val CLOSE: NotSuccessfulAction = NotSuccessfulBackAction
    }
}
