/*
 * Maps a renewal state and an account action to an Observable. It wraps a PaymentScreenEmitter,
 * built from the injected dependencies and that state, in an EmitterSource.
 */
package unnamed

import kotlin.jvm.functions.Function2
import io.reactivex.Observable

import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class ReservationPaymentStateFunction(
    val resourceManager: ResourceManager,
    val reservationRepository: CurrencyResolver,
    val paymentSectionFactory: ReservationPaymentSectionFactory,
    val schedulerProvider: PlateNumberFormatter,
    val authorizedCityUseCase: GetAuthorizedCityUseCase,
) : Function2<RenewalState, AccountUiAction, Observable<Any?>> {

    /**
     * Each call builds a new emitter from the given state, so calls share no emitter. The
     * dependencies are passed in a different order from the constructor's, and EmitterSource gets
     * the flag 0.
     */
    override fun invoke(paymentState: RenewalState, action: AccountUiAction): Observable<Any?> {
        return EmitterSource(
            PaymentScreenEmitter(
                authorizedCityUseCase,
                resourceManager,
                paymentState,
                reservationRepository,
                paymentSectionFactory,
                schedulerProvider,
            ),
            0
        )
    }
}
