package unnamed

import ru.galnelio.corepayment.internal.domain.ExpandOptionPayParamsBuilder
import ru.galnelio.domain.entity.account.Account

/**
 * The expand option paid by mobile phone ([ExpandOptionPayParamsLambda]'s last mode): the params
 * for the phone number of the action, as the season ticket's [FinishAbonementStep] builds them.
 */
internal class AccountPayParamsMapper(
    private val action: Any,
    private val state: PaymentState,
    private val paramsBuilder: ExpandOptionPayParamsBuilder
) : Function1<Account, Any> {

    /** Throws ClassCastException unless the action is a BuildParamsForMobilePhoneMethodAction. */
    override fun invoke(account: Account): Any {
        val phoneAction = action as BuildParamsForMobilePhoneMethodAction
        val grantId = state.grantId
        val expandOptionId = state.expandOptionId
        val params = if (grantId != null && expandOptionId != null) {
            paramsBuilder.buildParams(
                grantId, expandOptionId, account.id, phoneAction.payMethodWrapper,
                phoneAction.phoneNumber, null, null
            )
        } else {
            null
        }
        return params?.let { PayExpandOptionWithSmsAction(it) }
            ?: PayErrorAction(InternalError("PayExpandGrantUseCase.PayParams is null"))
    }
}
