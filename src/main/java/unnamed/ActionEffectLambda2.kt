package unnamed

import io.reactivex.Observable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase

/**
 * Effects of five captured dependencies sharing one class; [kind] selects the one that runs. As an
 * effect it takes (state, action) and answers an observable of actions.
 */
class ActionEffectLambda2(
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
    private val capture5: Any?,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The selected reservation, read from local storage each time it changes, with the vehicle
        // it is for and the authorized city; a reservation that has already ended is reported to
        // the output as finished instead.
        7 -> {
            val state = p1 as SelectReservationState
            val cityId = (capture1 as GetAuthorizedCityUseCase).getAuthorizedCity().cityId
            val output = capture2 as SelectReservationOutput
            val timeManager = capture4 as TimeManager
            val vehicles = capture5 as GetVehicleWithDefaultFlagByVrpLocalUseCase
            ((capture3 as GetReservationLocalByIdUseCase).getReservationLocalById(state.reservationId) as Observable<*>)
                .filter { (it as OptionalValue<*>).hasValue() }
                .map<Reservation> { (it as OptionalValue<*>).value as Reservation }
                .switchMap<Any> { reservation: Reservation ->
                    if (timeManager.after(reservation.end)) {
                        output.onReservationFinished()
                        Observable.empty()
                    } else {
                        vehicles.buildUseCaseObservable(reservation.vrp)
                            .take(1)
                            .map<Any> { ReservationDataLoaded(reservation, it, cityId) }
                    }
                }
        }

        else -> throw IllegalArgumentException("ActionEffectLambda2: unknown kind $kind")
    }
}
