package unnamed

import ru.galnelio.corepayment.internal.domain.ExpandOptionPayParamsBuilder
import ru.galnelio.domain.entity.account.Account

/**
 * The expand option paid from the account ([ExpandOptionPayParamsLambda] 2): with the grant and the
 * option chosen, the payment goes on as [PaymentConfirmAction] (the expand option's account slot of
 * the payment store's filters, StateActionFilter 24); otherwise an error action.
 */
internal class AccountActionMapper(
    private val action: Any,
    private val state: PaymentState,
    private val paramsBuilder: ExpandOptionPayParamsBuilder
) : Function1<Account, Any> {

    /** Throws ClassCastException unless the action is a HandlingInternalMethodAction. */
    override fun invoke(account: Account): Any {
        action as HandlingInternalMethodAction
        return if (state.grantId != null && state.expandOptionId != null) {
            PaymentConfirmAction()
        } else {
            ErrorAction(InternalError("BuildExpandOptionParamsWithPaySideEffect params is null"))
        }
    }
}
