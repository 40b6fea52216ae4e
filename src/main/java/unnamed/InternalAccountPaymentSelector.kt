/*
 * Chooses the pay method for a grant payment and saves it before the payment continues. When the
 * state reports enough money and the benefit methods include an internal account, that account
 * replaces the method held in the state. Saving finishes before the subscriber-backed Single runs.
 * If there is no method at all, the Single emits an ErrorAction instead of an error signal.
 */
package unnamed

import kotlin.jvm.functions.Function2
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.payment.PaymentState
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase

class InternalAccountPaymentSelector(
    private val presenter: PayMethodsOutput,
    private val saveSelectedPaymentMethod: SaveSelectedPaymentMethodUseCase
) : Function2<GrantPayState, GrantPayAction, Single<Any?>> {

    override fun invoke(state: GrantPayState, action: GrantPayAction): Single<Any?> {
        val internalAccount = state.config.payMethods.benefit.firstOrNull {
            it.type == PayMethodInfo.PaymentType.INTERNAL_ACCOUNT
        }

        var payMethodWrapper = state.payMethodWrapper
        // Both conditions must hold. Otherwise the state's own wrapper is kept unchanged, even
        // when it is null.
        if (state.paymentState == PaymentState.ENOUGH_MONEY && internalAccount != null) {
            payMethodWrapper = PayMethodWrapper(internalAccount, null)
        }

        return payMethodWrapper?.let {
            // Once the method is saved, the chosen expand option is sent to be paid (the output's kind 1).
            saveSelectedPaymentMethod.savePayMethod(it)
                .andThen(SingleCreate(StateActionSubscriber(presenter, state), 0))
        } ?: Single.just<Any?>(ErrorAction(InternalError("PayMethodWrapper is null")))
    }
}
