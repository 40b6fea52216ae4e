package unnamed

/**
 * The payment flow's output for the completed reservation (PayOutputListSupplier 7 and its other
 * kinds' default): the store declares no action for a payment that did not succeed, so the result
 * passes as it is (what the store made of it cannot be told).
 */
object PayOutputLambda {
    @JvmField val PAY_OUTPUT_MAPPER: (Any?) -> Any? = { it }
}
