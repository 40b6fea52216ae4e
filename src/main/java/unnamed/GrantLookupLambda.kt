/*
 * Maps a value using the captured state, and variant chooses the mapping. Variant 0 searches
 * paginated grants for one that matches the request, and any other value builds a pay success from
 * a vehicle and the reservation.
 */
package unnamed

import kotlin.jvm.functions.Function1
import ru.galnelio.domain.entity.abonement.Abonement
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.grant.Grant

class GrantLookupLambda(val state: ActionBase4, val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (variant) {
            0 -> {
                val grants = obj as PaginatorState
                // Null data is treated as an empty list, which leads to PaymentEmpty.
                val grantList: List<Grant> = (grants.data as List<Grant>?) ?: emptyList()
                val grant = grantList.firstOrNull { item ->
                    val abonement: Abonement? = item.abonement
                    // The first grant wins if it has a non-null abonement whose id matches
                    // customizationId and its vrp is equivalent to the request's.
                    abonement != null && abonement.id == (state as VrpRequest).customizationId &&
                            VrpNormalizer.equivalent(item.vrp, (state as VrpRequest).vrp)
                }
                return if (grant != null) {
                    val request = state as VrpRequest
                    GrantPaidAction(request.mapInfo, grant, request.vrp)
                } else EmptyResult5.PaymentEmpty
            }
            else -> {
                val vehicle = obj as Vehicle
                val reservation = state as ReservationAction3
                return PayResultSuccessAction(reservation.reservation, reservation.reservation.parkingId, vehicle)
            }
        }
    }
}
