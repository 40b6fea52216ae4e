package unnamed

/**
 * The refill screen's coordinator: its effects navigate by [router] (the success screen) and
 * hand the payment itself to the refill part's coordinator through [coordinatorSender].
 */
class RefillActionHandler2(
    val router: Router3,
    val coordinatorSender: RefillCoordinatorSender,
) : PaymentMethodScope {

    override fun payByPaymentMethod(amount: Int, balance: Int, extras: HashMap<Any?, Any?>) {
        coordinatorSender.sendBack(RefillRequestAction(amount, balance, extras))
    }
}
