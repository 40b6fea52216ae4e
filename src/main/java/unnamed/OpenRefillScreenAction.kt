package unnamed

/** Open the refill screen, with [amount] preset when given. */
data class OpenRefillScreenAction(val amount: Int?) : ViewAction()
