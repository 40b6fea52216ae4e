package unnamed

/** Starts a refill of the account with [refillParams] (RefillAccountActionLambda's refill variant). */
class StartRefillAction(val refillParams: PaymentInfo) : ParkingPaymentAction()
