package unnamed

import ru.galnelio.corepayment.internal.domain.ExpandOptionPayParamsBuilder
import ru.galnelio.domain.entity.account.Account

internal class HandlingBankCardMethodMapper(
    private val action: Action,
    private val paymentParams: PaymentState,
    private val payParamsBuilder: ExpandOptionPayParamsBuilder
) : Function1<Account, Action> {

    /**
     * Assumes action is a HandlingBankCardMethodAction; another type makes the cast throw.
     */
    override fun invoke(account: Account): Action {
        val paymentMethodsAction = action as HandlingBankCardMethodAction
        val expandOptionId = paymentParams.expandOptionId
        val expandOptionCost = paymentParams.expandOptionCost

        // Both the option id and its cost are required; if either is null, no pay params are
        // built.
        return if (expandOptionId != null && expandOptionCost != null) {
            val params = payParamsBuilder.buildParams(
                expandOptionId,
                expandOptionCost,
                account.id,
                paymentMethodsAction.params,
                null,
                paymentMethodsAction.params.bankCard?.number,
                null
            )

            if (params != null) {
                PayExpandOptionWithExternalAction(params)
            } else {
                ErrorAction6(InternalError("PayExpandGrantUseCase.PayParams is null"))
            }
        } else {
            ExpandOptionParamsMissingAction
        }
    }
}
