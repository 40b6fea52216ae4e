package unnamed

/** Hands the payment flow's result ([PayOutputResult]) to its owner. */
interface PayOutputSender {
    fun send(output: PayOutputResult)
}
