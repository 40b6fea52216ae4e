package unnamed

import java.util.HashMap

/** Refill: pay [amount] into the account with the payment method [paymentMethodId]; [extras] go with the payment. */
data class RefillRequestAction(
    val amount: Int,
    val paymentMethodId: Int,
    val extras: HashMap<Any?, Any?>,
) : ViewAction()
