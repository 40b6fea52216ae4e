/*
 * Picks the payment method for the abonement payment, saves it, and then produces the next action
 * for the screen. The saved method is the one already in state, unless money is enough and the
 * abonement config lists an internal account method. The emitter built from the state runs only
 * after the save completes. With no method at all, an error action is emitted instead and nothing
 * is saved.
 */
package unnamed

import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase

class PaymentMethodSelectionEffect(
    private val router: PaymentParkingOutput,
    private val saveMethodUseCase: SaveSelectedPaymentMethodUseCase,
    private val paymentRepository: ResourceManager,
    private val accountProvider: CurrencyProvider,
    private val paymentGateway: VrpFormatter,
) : (PaymentAbonementState, AbonementPaymentReadyAction) -> Single<Action> {
    override fun invoke(state: PaymentAbonementState, action: AbonementPaymentReadyAction): Single<Action> {
        var payMethodWrapper = state.payMethodWrapper

        val element: PayMethodInfo? = state.config.payMethods.abonement.firstOrNull {
            it.type == PayMethodInfo.PaymentType.INTERNAL_ACCOUNT
        }
        // Example: with ENOUGH_MONEY and an internal account entry in config, that entry is
        // wrapped with a null second argument; any other money state keeps the current wrapper,
        // which may be null.
        if(state.enoughMoneyState == EnoughMoneyState.ENOUGH_MONEY && element != null){
            payMethodWrapper = PayMethodWrapper(element, null)
        }
        return (payMethodWrapper?.let {
            saveMethodUseCase.savePayMethod(it)
                .andThen(
                    SingleCreate(
                        ScreenStateEmitter(
                            state,
                            paymentRepository,
                            accountProvider,
                            paymentGateway,
                            router
                        ),
                        0
                    )
                )
        } ?:
        Single.just(ErrorAction6(Throwable("PayMethodWrapper is null")))) as Single<Action>
    }
}
