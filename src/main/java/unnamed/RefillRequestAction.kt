package unnamed

import java.util.HashMap

/** Refill: pay [amount] into the account whose balance is [balance], by the selected payment method; [extras] go with the payment. */
data class RefillRequestAction(
    val amount: Int,
    val balance: Int,
    val extras: HashMap<Any?, Any?>,
) : ViewAction()
