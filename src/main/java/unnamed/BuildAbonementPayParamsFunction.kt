/*
 * Turns an Account into the next payment action. It reads the abonement id, vrp, vrp format, pay
 * method and start time from the payment state. When all five are present, it builds abonement pay
 * params from them and the action's token, and wraps the params in PayAbonementWithExternalAction.
 * Otherwise it returns a PayErrorAction.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.corepayment.internal.domain.AbonementPayParamsBuilder
import ru.galnelio.domain.entity.account.Account

class BuildAbonementPayParamsFunction(
    private val action: Action4,
    private val paymentState: PayState,
    private val paramsBuilder: AbonementPayParamsBuilder
) : Lambda<Action4>(1), (Account) -> Action4 {

    override fun invoke(p1: Account): Action4 {
        // The action must be a GetParamsWithTokenAction, because this cast throws for any other
        // Action4.
        val castedAction = action as GetParamsWithTokenAction
        val payMethod = paymentState.payMethodWrapper
        val abonementId = paymentState.abonementId
        val vrp = paymentState.vrp
        val vrpFormat = paymentState.vrpFormat
        val startTime = paymentState.startTime

        // If even one of the five values is null, params stays null. For example, a missing
        // startTime leads to PayErrorAction with "PayParams is null".
        val params: AbonementPayParams? = if (abonementId != null && vrp != null && vrpFormat != null && payMethod != null && startTime != null) {
            AbonementPayParamsBuilder.buildWithDefaults(
                paramsBuilder, abonementId,
                vrp,
                vrpFormat,
                startTime,
                payMethod,
                castedAction.token,
                null
            )
        } else {
            null
        }

        return params?.run { PayAbonementWithExternalAction(
            this
        ) } ?: PayErrorAction(
            InternalError("PayParams is null")
        )
    }

}
