package unnamed

import ru.galnelio.domain.entity.grant.Grant

/**
 * The abonement was paid: the grant lookup ([GrantLookupLambda] 0) found the [grant] bought for the
 * plate [vrp]; [amount] (the pay request's, in kopecks) is what AbonementPaymentHandler shows as paid.
 */
data class GrantPaidAction(val amount: Int, val grant: Grant, val vrp: String) : PaymentAbonementAction()
