/*
 * get() builds a new section side effect on each call from objects taken from firstProvider and
 * secondProvider, cast to the types the branch picked by kind needs. Both providers must therefore
 * supply objects matching that branch, or the casts throw ClassCastException.
 */
package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.CreateEndTimeSectionSideEffect
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.CreatePaymentMethodSectionSideEffect
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

/**
 * Создаёт сайд-эффект секции: 0 — секции времени окончания, иначе — секции платёжного метода
 */
class SideEffectProvider(
    val module: RenewalReservationModule,
    val firstProvider: Provider<*>,
    secondProvider: DelegateProvider,
    val kind: Int
) : Factory {

    /**
     * The DelegateProvider argument is held as a plain Provider<*>; get() only calls get() on it.
     */
    val secondProvider: Provider<*> = secondProvider

    override fun get(): Any {
        // Any kind other than 0, including negative values, takes the payment-method branch.
        when (kind) {
            0 -> {
                val resourceManager = firstProvider.get() as ResourceManager
                val timeManager = secondProvider.get() as TimeManager
                return CreateEndTimeSectionSideEffect(resourceManager, timeManager)
            }
            else -> {
                val paymentMethodToViewModelMapper = firstProvider.get() as PaymentMethodToViewModelMapper
                val getConfigLocalUseCase = secondProvider.get() as GetConfigLocalUseCase
                return CreatePaymentMethodSectionSideEffect(paymentMethodToViewModelMapper, getConfigLocalUseCase)
            }
        }
    }
}
