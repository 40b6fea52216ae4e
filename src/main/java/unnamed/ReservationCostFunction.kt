package unnamed

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.usecase.reservation.GetReservationCostUseCase

/**
 * A bind action source's step that asks the server for a price. [kind] tells apart the screens
 * that use it; 1 (the only one passed) is the renewal screen: the price of extending the current
 * reservation from [RenewalState.startTimeInMillis] by the chosen duration, in the reservation's
 * zone for the reservation's vehicle, answered as [RenewalCostChanged].
 */
class ReservationCostFunction(
    private val useCase: GetReservationCostUseCase,
    private val kind: Int,
) : (Any, Any) -> Observable<*> {

    override fun invoke(state: Any, action: Any): Observable<*> {
        val renewalState = state as RenewalState
        val vehicle = renewalState.vehicle
        val formState = ReservationFormState(
            renewalState.zone.number,
            vehicle?.vrp,
            vehicle?.type,
            TimeUnit.MILLISECONDS.toMinutes(renewalState.durationInMillis).toInt(),
            renewalState.startTimeInMillis,
        )
        return (useCase.getReservationCost(formState) as Observable<*>)
            // The use case answers the server's cost as an OptionalValue.
            .map<Any> { RenewalCostChanged(((it as? OptionalValue<*>)?.value ?: it) as Cost, renewalState.reservationDto) }
    }
}
