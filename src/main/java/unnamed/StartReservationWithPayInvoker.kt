/*
 * Yields a Completable built from the captured reservationWrapperOptional, not from its argument.
 * When the presenter's payment method is not SMS and the wrapper has no payment URL, it writes the
 * wrapper's balance to the local account. Otherwise it returns an empty Completable that completes
 * at once.
 */
package unnamed

import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.reservation.ReservationWrapper
import ru.galnelio.domain.usecase.reservation.StartReservationWithPayUseCase

/**
 * Обновляет локальный баланс, если оплата идёт не по SMS и без ссылки на оплату
 */
class StartReservationWithPayInvoker(
    val presenter: ReservationPayPresenter,
    val startReservationUseCase: StartReservationWithPayUseCase,
    val reservationWrapperOptional: OptionalValue<*>
) : Function1<OptionalValue<*>, Completable> {

    override operator fun invoke(it: OptionalValue<*>): Completable {
        var completable: Completable = RxCompletableEmpty.INSTANCE
        if (PayMethodInfo.PaymentMethod.SMS.toString() != presenter.paymentMethod) {
            val updater = startReservationUseCase.balanceUpdater
            // The cast runs only on the non-SMS path and throws unless the captured value holds a
            // ReservationWrapper.
            val wrapper = reservationWrapperOptional.value as ReservationWrapper
            if (wrapper.paymentUrl == null) {
                val balance = wrapper.balance
                completable = (updater.accountRepository as AccountRepositoryImpl).updateLocalBalance(balance)
            }
        }
        return completable
    }
}
