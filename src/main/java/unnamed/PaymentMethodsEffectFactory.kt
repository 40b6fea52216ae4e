package unnamed

import io.reactivex.Observable
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

/**
 * The effect that builds a payment screen's payment method section: the chosen method's row (its
 * name, commission and logo, with the config's minimum refill sum) or the "no payment methods" row
 * when none is chosen, read with the locally stored config. [kind] is the screen: 0 the grant
 * payment, 1 the abonement payment (the default), 2 the fine detail, 3 the parking payment and 4
 * the reservation renewal, each answered with the action that its store takes.
 */
class PaymentMethodsEffectFactory(
    private val getConfigLocalUseCase: GetConfigLocalUseCase,
    private val paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    private val kind: Int = 1,
) : (Any?, Any?) -> Observable<Any> {

    override fun invoke(state: Any?, action: Any?): Observable<Any> =
        (getConfigLocalUseCase.getConfigLocal() as Observable<*>).take(1).map<Any> { stored -> val config = (stored as OptionalValue<*>).value // the stored config comes as an OptionalValue
            when (kind) {
                0 -> with(state as GrantPayState) {
                    SetSectionPaymentMethod(section(payMethodWrapper, config as Config), payMethodWrapper,
                        payMethodsSet ?: PayMethodsSet.PayMethodsBenefit, googlePayAvailable ?: false)
                }
                2 -> with(state as FineDetailState) {
                    SetSectionPaymentMethod(section(payMethodWrapper, config as Config), payMethodWrapper,
                        payMethodsSet ?: PayMethodsSet.PayMethodsFine, googlePayAvailable ?: false)
                }
                3 -> with(state as PaymentParkingState) {
                    SetSectionPaymentMethod(section(payMethodWrapper, config as Config), payMethodWrapper, payMethodsSet, googlePayAvailable)
                }
                4 -> {
                    // The renewal's chosen method comes with the change that started the effect.
                    val renewalState = state as RenewalState
                    val payMethodWrapper = (action as? PaymentMethodChangeAction)?.payMethodWrapper ?: renewalState.payMethod
                    val googlePayAvailable = (config as Config).payMethods?.reservation.orEmpty()
                        .any { it.method == PayMethodInfo.PaymentMethod.GOOGLE_PAY }
                    SetSectionPaymentMethod(section(payMethodWrapper, config), payMethodWrapper, PayMethodsSet.PayMethodsReservation, googlePayAvailable)
                }
                else -> PaymentAbonementAction.OnSectionPaymentMethodReceived(
                    section((state as PaymentAbonementState).payMethodWrapper, config as Config)
                )
            }
        }

    /** The row of [payMethodWrapper], or the "no payment methods" row without one. */
    private fun section(payMethodWrapper: PayMethodWrapper?, config: Config): IdentifiableItem {
        if (payMethodWrapper == null) return NoPaymentMethodsItem()
        val viewModel = paymentMethodToViewModelMapper.toViewModel(payMethodWrapper, false, config)
        // 0x30: default margins and the badge, as the completed reservation's section shows it.
        return PaymentMethodItem(viewModel.methodName, viewModel.methodCommission, viewModel.logoId, null, 0x30)
    }
}
