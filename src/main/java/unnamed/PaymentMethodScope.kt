package unnamed

/**
 * The refill screen's output, that its store's effects hand navigation to (pay by a method, the
 * cash info, the chosen method, success, exit): the feature's presenter, which owns the router.
 */
interface PaymentMethodScope {
    /** Pays [amount] into the account, whose balance is [balance], by the selected method; [extras] go with the payment. */
    fun payByPaymentMethod(amount: Int, balance: Int, extras: HashMap<Any?, Any?>)
}
