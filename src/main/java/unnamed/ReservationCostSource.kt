package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.usecase.reservation.GetReservationCostUseCase

/**
 * The cost requests of the payment-for-parking store, picked by [kind]. Kind 0 (GetCostBindActionSource):
 * on new cost params ([ReservationCostParamsChangeAction2]), the server's cost of the reservation
 * that the params describe, as the store's [CostLoadedAction] (no past reservation info on this path).
 */
class ReservationCostSource(private val useCase: Any?, private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = when (kind) {
        else -> {
            val params = (action as ReservationCostParamsChangeAction2).params
            @Suppress("UNCHECKED_CAST")
            val cost = (useCase as GetReservationCostUseCase).getReservationCost(params) as Observable<Any?>
            cost.map { SwitchLambda.COST_CHANGE(SwitchLambda.COST(it)) }
        }
    }
}
