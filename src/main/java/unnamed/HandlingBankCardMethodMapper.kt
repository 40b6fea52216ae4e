/*
 * Maps an account to the next action for paying an expand option with a bank card. It takes the
 * grant and option ids from the payment state and builds pay params through the builder. The
 * result is either a pay action or an error action.
 */
package unnamed

import ru.galnelio.corepayment.internal.domain.ExpandOptionPayParamsBuilder
import ru.galnelio.domain.entity.account.Account

internal class HandlingBankCardMethodMapper(
    private val action: Any,
    private val paymentParams: PaymentState,
    private val payParamsBuilder: ExpandOptionPayParamsBuilder
) : Function1<Account, Any> {

    override fun invoke(account: Account): Any {
        // The cast throws if the action given at construction is not a
        // HandlingBankCardMethodAction.
        val paymentMethodsAction = action as HandlingBankCardMethodAction
        val expandOptionId = paymentParams.expandOptionId
        val grantId = paymentParams.grantId

        // Both the grant and the option id are required; if either is null, no pay params are
        // built.
        return if (grantId != null && expandOptionId != null) {
            // The card number comes from the chosen pay method wrapper and is null when that
            // wrapper holds no bank card.
            val params = payParamsBuilder.buildParams(
                grantId,
                expandOptionId,
                account.id,
                paymentMethodsAction.payMethodWrapper,
                null,
                paymentMethodsAction.payMethodWrapper.bankCard?.number,
                null
            )

            if (params != null) {
                PayExpandOptionWithExternalAction(params)
            } else {
                ErrorAction6(InternalError("PayExpandGrantUseCase.PayParams is null"))
            }
        } else {
            ErrorAction(InternalError("BuildExpandOptionParamsWithPaySideEffect params is null"))
        }
    }
}
