/*
 * Maps a loaded account to the next pay action. If state has an abonement id, vrp, vrp format and
 * start time, params are built with the builder's defaults and wrapped in
 * PayAbonementWithInternalAction. Otherwise a PayErrorAction is returned. The Account argument
 * itself is never read.
 */
package unnamed

import ru.galnelio.corepayment.internal.domain.AbonementPayParamsBuilder
import ru.galnelio.domain.entity.account.Account

/** Собирает параметры оплаты абонемента для способа оплаты из действия */
class ValidateAbonementStep(
    private val action: Action4,
    private val state: PayState,
    private val paramsBuilder: AbonementPayParamsBuilder,
) : Function1<Account, Any> {
    override fun invoke(p1: Account): Any {
        var params: Any = PayActions.EMPTY
        // The action must be a HandlingInternalMethodAction, or this cast throws.
        val payMethod = (action as HandlingInternalMethodAction).payMethodWrapper
        val abonementId = state.abonementId
        val vrp = state.vrp
        val vrpFormat = state.vrpFormat
        val startTime = state.startTime
        val payParams = if (
            abonementId != null &&
            vrp != null &&
            vrpFormat != null &&
            startTime != null
        ) {
            AbonementPayParamsBuilder.buildWithDefaults(
                paramsBuilder, abonementId, vrp, vrpFormat, startTime, payMethod, null, null
            )
        } else {
            null
        }
        val result = payParams?.let { params = PayAbonementWithInternalAction(it); Unit }
        if (result == null) {
            return PayErrorAction(InternalError("PayParams is null"))
        } else {
            return params
        }
    }
}
