package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.parking.PayGatedParkingUseCase
import ru.galnelio.domain.usecase.reservation.UpdateReservationEndedTodayUseCase

/**
 * A second getter over the payment screen's dependencies (ScreenComponentFactory's aux ids): 0 the
 * gated parking payment, 1 the sync of the reservations ended today, 2 their update.
 */
class AuxDependencyProvider(
    val dependencies: PaymentDependencies,
    val kind: Int
) : Provider<Any> {

    override fun get(): Any {
        val app = dependencies as ApplicationComponentImpl
        return when (kind) {
            0 -> PayGatedParkingUseCase(app.gatedParkingRepositoryProvider.get())
            1 -> app.newSyncReservationsEndedTodayUseCase()
            2 -> UpdateReservationEndedTodayUseCase(app.reservationRepositoryProvider.get(), app.accountRepositoryProvider.get())
            else -> throw IllegalStateException("no binding")
        }
    }
}
