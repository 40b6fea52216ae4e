/*
 * Emits one value per subscription, chosen by kind. Kind 0 picks a PayType from an abonement
 * state; any other kind leaves the refill screen and emits Unit.
 */
package unnamed

import ru.galnelio.domain.entity.payment.PayType

class PaymentEmitter(
    val kind: Int,
    val captured: Any,
    val flag: Boolean
) : EmitterSource {
    override fun subscribe(emitter: Emitter) = when (kind) {
        0 -> {
            val it = captured as PaymentAbonementState
            // When flag is false the external method is used. When flag is true and cost is null,
            // the account pays alone only if the abonement price is within balance: price 300 with
            // balance 500 gives PARKING_ACCOUNT. A null abonement adds the external method.
            val payMethod = if (!flag) {
                PayType.EXTERNAL_METHOD
            } else {
                it.run {
                    val refillCost = cost
                    if (refillCost == null) {
                        val currentAbonement = abonement
                        if (currentAbonement != null && currentAbonement.price <= balance) {
                            PayType.PARKING_ACCOUNT
                        } else {
                            PayType.PARKING_ACCOUNT_PLUS_EXTERNAL_METHOD
                        }
                    } else {
                        PayType.getPayType(balance, refillCost.refillSum)
                    }
                }
            }

            emitter.onSuccess(payMethod)
        }

        else -> {
            val it = captured as RefillSuccessfulOutput

            // When flag is true the router goes back; otherwise RefillDoneAction is sent back
            // through the coordinator.
            if (flag) {
                (it as RefillScreenCoordinator).router.backTo(null)
            } else {
                (it as RefillScreenCoordinator).coordinatorSender.sendBack(RefillDoneAction)
            }

            emitter.onSuccess(Unit)
        }
    }

}
