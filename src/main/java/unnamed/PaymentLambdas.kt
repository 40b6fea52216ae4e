package unnamed

/** Functions of the payment methods' streams. */
object PaymentLambdas {
    /** Only a non-empty list of payment methods goes on (DispatchLambda 12). */
    @JvmField val paymentFilter: (Any?) -> Any? = { (it as? Collection<*>)?.isNotEmpty() == true }
}
