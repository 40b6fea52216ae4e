package unnamed

/** Sent each time the payment failure screen comes to the foreground. */
object NotSuccessfulMessage : NotSuccessfulAction() {
    /** The same object, for callers that read it as a shared instance. */
    val instance: NotSuccessfulMessage
        get() = this

    override fun toString(): String = "NotSuccessfulMessage"
}
