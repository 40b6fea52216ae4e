/*
 * Turns an account into the next payment action. It reads the grant id, the expand option id and
 * the pay method wrapper from PaymentState. It then asks the builder for pay params, using the
 * account id and the token from the stored action. Built params are wrapped in
 * PayExpandOptionWithExternalAction. A missing state value, or a null result from the builder,
 * gives an ErrorAction.
 */
package unnamed

import ru.galnelio.corepayment.internal.domain.ExpandOptionPayParamsBuilder
import ru.galnelio.domain.entity.account.Account

class ExpandOptionPayParamsFunction(
    private val getParamsAction: Any?,
    private val paymentState: PaymentState,
    private val paramsBuilder: ExpandOptionPayParamsBuilder
) : (Account) -> Any {
    override fun invoke(account: Account): Any {
        // The cast throws if getParamsAction is null or is not a GetParamsWithTokenAction.
        return (getParamsAction as GetParamsWithTokenAction).let { action ->
            val grantId = paymentState.grantId
            val expandOptionId = paymentState.expandOptionId
            val wrapper = paymentState.payMethodWrapper
            // The state values are read once into locals so the null checks smart-cast them.
            if (grantId != null && expandOptionId != null && wrapper != null) {
                val params = paramsBuilder.buildParams(
                    grantId,
                    expandOptionId,
                    account.id,
                    wrapper,
                    null,
                    null,
                    action.token
                )
                if (params != null) {
                    PayExpandOptionWithExternalAction(params)
                } else {
                    ErrorAction(InternalError("PayExpandGrantUseCase.PayParams is null"))
                }
            } else {
                ErrorAction(InternalError("BuildExpandOptionParamsWithPaySideEffect params is null"))
            }
        }
    }
}
