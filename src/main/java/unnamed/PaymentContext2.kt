package unnamed

/**
 * The payment params of a payment with a wallet token ([RefillPayParamsSideEffect] 0), as
 * [PaymentContext] carries those of the other pay methods.
 */
data class PaymentContext2(val params: PaymentInfo) : Action4()
