package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.reservation.PatchAndGetReservationUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsUseCase

/**
 * Effects of (state, action) of the payment store over two collaborators; [kind] picks which:
 * 21 = the payment's Google Pay request (GetGooglePayRequestSideEffect: the config use case and Google
 * Pay's status): the stored config's first value, with the state's amount, becomes
 * [GetGooglePayPaymentDataAction] ([GooglePayDataBuilder]), which the payment view hands to Google Pay.
 * 22 (SyncReservationSideEffect: SyncReservationsUseCase, PatchAndGetReservationUseCase): a session
 * started without a payment page ([ResponseEmptyReservationAction]): the reservations are synced, then
 * the stored one of the payment's transaction is taken (by parking and vehicle when none has it) and
 * answers as the started reservation ([ReservationOptionalMapper]).
 */
class EffectFactory(
    val first: Any,
    val second: Any,
    val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = when (kind) {
        21 -> ((first as GetConfigLocalUseCase).getConfigLocal() as Observable<*>).take(1).map { config ->
            GooglePayDataBuilder(state as PayState, second as GooglePayStatusProvider).invoke(config as Config)
        }
        22 -> {
            val empty = action as ResponseEmptyReservationAction
            val reservation = empty.reservation
            val patchAndGet = second as PatchAndGetReservationUseCase
            ((first as SyncReservationsUseCase).reservationsSource as ReservationRepositoryImpl).loadReservations()
                .flatMapObservable { synced ->
                    val paid = synced.firstOrNull { it.transcationId == reservation.transcationId }
                    if (paid != null) Observable.just(OptionalValue(paid))
                    else patchAndGet.getReservationByParkingIdUseCase
                        .getReservationByParkingId(ReservationParams(empty.parkingId, reservation.vrp.orEmpty()))
                }
                .take(1)
                .map { ReservationOptionalMapper(empty).invoke(it) }
        }
        else -> throw IllegalStateException("no binding")
    }
}
