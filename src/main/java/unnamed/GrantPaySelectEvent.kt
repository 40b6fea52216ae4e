package unnamed

/**
 * The grant payment screen's button at its first step (an expand option is chosen): the screen
 * goes on to choosing how to pay, for [purpose].
 */
data class GrantPaySelectEvent(val purpose: PaymentPurpose) : GrantPayAction()
