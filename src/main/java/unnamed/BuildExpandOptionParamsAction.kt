/*
 * Turns an account into the next payment action for paying an expand option. It reads the grant
 * and expand option ids from the pay state, and the pay method and phone from the action it was
 * built with, then asks the builder for pay params. Missing ids or a null builder result give an
 * ErrorAction instead of PayExpandOptionWithSmsAction.
 */
package unnamed

import ru.galnelio.corepayment.internal.domain.ExpandOptionPayParamsBuilder
import ru.galnelio.domain.entity.account.Account

class BuildExpandOptionParamsAction(
    private val action: PaymentAction,
    private val params: PayState,
    private val builder: ExpandOptionPayParamsBuilder
) : (Account) -> PaymentAction {

    override fun invoke(account: Account): PaymentAction {
        // The cast throws ClassCastException if the action passed in is of any other kind, even
        // before the ids are checked.
        val mobilePhoneAction = action as PaymentAction.BuildParamsForMobilePhoneMethodAction
        val grantId = params.grantId
        val expandOptionId = params.expandOptionId
        if (grantId == null || expandOptionId == null) {
            return ErrorAction(InternalError("BuildExpandOptionParamsWithPaySideEffect params is null"))
        }
        return builder.buildParams(
            grantId,
            expandOptionId,
            account.id,
            mobilePhoneAction.payMethodWrapper,
            mobilePhoneAction.phone,
            null,
            null
        )?.let {
            PayExpandOptionWithSmsAction(it)
        } ?: ErrorAction(InternalError("PayExpandGrantUseCase.PayParams is null"))
    }

}
