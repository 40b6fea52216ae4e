package unnamed

import io.reactivex.functions.Consumer
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.domain.entity.reservation.ReservationWrapper
import ru.galnelio.domain.usecase.reservation.RenewReservationUseCase

/**
 * What a renewal does with each answer of the server before it is passed on ([kind] 7,
 * ActionEffectHandler 6): the stored reservations are loaded again, so the renewed one's end is kept,
 * then the account's stored balance becomes the one of the renewed reservation's wrapper (as
 * TaskDispatcher 10 writes it), before the answer goes on.
 */
class RenewResultConsumer(
    private val useCase: RenewReservationUseCase,
    private val kind: Int
) : Consumer<Any?> {

    override fun accept(value: Any?) {
        (useCase.reservationRepository as ReservationRepositoryImpl).loadReservations().blockingGet()
        val balance = ((value as OptionalValue<*>).get() as ReservationWrapper).balance
        (useCase.balanceRepository as AccountRepositoryImpl).updateBalance(balance).blockingAwait()
    }
}
