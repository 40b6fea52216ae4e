package unnamed

/** Payment store: the payment screen is to be left, with the [result] it gives back (none when null). */
data class PaymentBackAction(val result: Any?) : Action4()
