package unnamed

/** Sent to the main screen after the payment parking flow closes with money enough; [paymentAmount] as the presenter holds it. */
data class ShowEnoughMoneyEvent(val paymentAmount: Int)
