package unnamed

/** Hands the payment flow's [PaymentOutput] to its owner. */
interface PayOutputSender {
    fun send(output: PaymentOutput)
}
