package unnamed

import unnamed.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.reservation.ReservationWrapper
import ru.galnelio.domain.usecase.reservation.RenewReservationWithPayUseCase

internal class RenewReservationEffect(
    private val renewReservationWithPayUseCase: RenewReservationWithPayUseCase
) : (PaymentState, Action) -> Observable<Action> {

    /**
     * Throws ClassCastException if given anything but ReservationRenewAction.
     */
    override fun invoke(
        state: PaymentState,
        action: Action
    ) = (action as ReservationRenewAction).run {
        // Reservation fields are copied as is; payment always goes through the legal-entity
        // account identified by paymentAccountId.
        val params = RenewRequest(
            reservationId = action.reservationDto.reservationId,
            durationInMinutes = action.reservationDto.durationInMinutes,
            startTime = action.reservationDto.start,
            parkingId = action.reservationDto.parkingId,
            paymentMethodStr = PayMethodInfo.PaymentMethod.LEGAL_ENTITY_ACCOUNT.toString(),
            accountId = paymentAccountId
        )
        // The request runs on the computation scheduler, and the success action is built on the
        // main thread. The same params are passed on so later steps can match the result to its
        // request (the renewed reservation with the request's parking id).
        (renewReservationWithPayUseCase.renewReservationWithPay(params) as Observable<Any?>)
            .map { (it as OptionalValue<*>).value as ReservationWrapper }
            .observeOn(AndroidSchedulers.mainThread())
            .map { orderId -> SwitchLambda2(params, 6).toReservationAction(orderId) as Action }
            .subscribeOn(Schedulers.computation())
    }
}
