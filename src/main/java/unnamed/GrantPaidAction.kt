package unnamed

import ru.galnelio.domain.entity.grant.Grant

/**
 * The abonement was paid (AbonementPaymentHandler): the [grant] bought, the [amount] paid (in
 * kopecks) and the plate [vrp] it was bought for.
 */
data class GrantPaidAction(val grant: Grant, val amount: Int, val vrp: String) : PaymentAbonementAction()
