package unnamed

/** Payment: the account refill is requested with the pay method's page fields ([refillBalanceItem]). */
data class RequestRefillBalanceAction(val refillBalanceItem: RefillBalanceItem) : PaymentAction()
