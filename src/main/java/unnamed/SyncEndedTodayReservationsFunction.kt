/*
 * Builds the reactive chain that follows a reservation change. It maps the action's reservation
 * DTO into ParkingPaymentInfo and calls the update use case. The result is mapped twice,
 * flat-mapped into the ended-today sync step, then mapped once more. Modes differ in mapper
 * instances, adapter ids and sync-step mode, and the non-zero mode also passes the action's
 * paymentAccountId. The chain subscribes on the computation scheduler.
 */
package unnamed

import io.reactivex.schedulers.Schedulers

import ru.galnelio.domain.usecase.reservation.UpdateReservationEndedTodayUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase

class SyncEndedTodayReservationsFunction(
    val updateUseCase: UpdateReservationEndedTodayUseCase,
    val syncUseCase: SyncReservationsEndedTodayUseCase,
    val mode: Int
) : Function2<PayState, Action4, Observable<*>> {
    override fun invoke(state: PayState, action: Action4): Observable<*> {
        when (mode) {
            0 -> {
                // Throws ClassCastException for any action that is not a ReservationChangeAction.
                val reservationDto = (action as ReservationChangeAction).reservationDto
                // Only seven fields come from the DTO, with vehicle type and format sent as their
                // toString text; the eight remaining positional arguments are null.
                val updated = updateUseCase.updateReservation(
                    ParkingPaymentInfo(
                        reservationId = reservationDto.reservationId,
                        durationInMinutes = reservationDto.durationInMinutes,
                        startTime = reservationDto.start,
                        zoneNumber = reservationDto.zoneNumber,
                        vrp = reservationDto.vrp,
                        vrpType = reservationDto.vehicleType.toString(),
                        vrpFormat = reservationDto.vrpFormat.toString(),
                        null, null, null, null, null, null, null, null
                    )
                )
                // flatMap merges the observables returned by the sync step for each mapped item,
                // so their emissions may interleave.
                val synced = MappedObservable(
                    CallbackObservable(updated, RxFunctionAdapter(1, ReservationMapperLambda.INSTANCE_1), 0),
                    RxFunctionAdapter(11, ReservationMapperLambda.INSTANCE_2),
                    1
                ).flatMap(RxFunctionAdapter(12, SyncEndedTodayReservationsStep(syncUseCase, 0)) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
                // updateReservation already ran on the caller's thread; subscribeOn only moves the
                // subscription and upstream work it starts to the computation scheduler.
                return MappedObservable(synced, RxFunctionAdapter(13, ReservationMapperLambda.INSTANCE_3), 1)
                    .subscribeOn(Schedulers.computation())
            }

            else -> {
                val changeAction = action as ReservationChangeAction
                val reservationDto = changeAction.reservationDto
                // Same DTO mapping as mode 0, but only seven trailing nulls, with paymentAccountId
                // taken from the action.
                val updated = updateUseCase.updateReservation(
                    ParkingPaymentInfo(
                        reservationId = reservationDto.reservationId,
                        durationInMinutes = reservationDto.durationInMinutes,
                        startTime = reservationDto.start,
                        zoneNumber = reservationDto.zoneNumber,
                        vrp = reservationDto.vrp,
                        vrpType = reservationDto.vehicleType.toString(),
                        vrpFormat = reservationDto.vrpFormat.toString(),
                        null, null, null, null, null, null, null,
                        paymentAccountId = changeAction.paymentAccountId
                    )
                )
                // Same shape as mode 0, with mapper instances 5 to 7 and sync-step mode 1.
                val synced = MappedObservable(
                    CallbackObservable(updated, RxFunctionAdapter(2, ReservationMapperLambda.INSTANCE_5), 0),
                    RxFunctionAdapter(14, ReservationMapperLambda.INSTANCE_6),
                    1
                ).flatMap(RxFunctionAdapter(15, SyncEndedTodayReservationsStep(syncUseCase, 1)) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
                return MappedObservable(synced, RxFunctionAdapter(16, ReservationMapperLambda.INSTANCE_7), 1)
                    .subscribeOn(Schedulers.computation())
            }
        }
    }

}
