package unnamed

/** The user left the payment failure screen (close button or back). */
object NotSuccessfulBackAction : NotSuccessfulAction() {
    override fun toString(): String = "NotSuccessfulBackAction"
}
