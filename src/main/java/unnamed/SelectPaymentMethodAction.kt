package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/** Refill: open the payment method selection for [payMethods]; [isRefill] tells the list it serves a refill. */
data class SelectPaymentMethodAction(val payMethods: PayMethodsSet, val isRefill: Boolean) : ViewAction()
