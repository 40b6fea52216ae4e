package unnamed

import java.util.HashMap

import ru.garrotor.fedfeaturemap.selectreservation.internal.domain.usecase.CancelWithUpdateReservationUseCase
import ru.galnelio.data.mapper.reservation.ReservationRealmToEntityMapper
import ru.galnelio.data.model.reservation.ReservationRealm
import ru.galnelio.data.model.reservation.ReservationWrapperEntity
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.exception.ReservationIsNullException
import ru.galnelio.domain.usecase.reservation.CancelReservationUseCase

/**
 * id selects the function. 0 loads local ReservationRealm records for a list of ids. Any other
 * value cancels the reservation held in an OptionalValue and chains the follow-up step.
 */
public class ReservationUseCaseLambda(
    public val useCase: CancelWithUpdateReservationUseCase,
    public val id: Int
) : Function1<Any, Any?> {

    public override fun invoke(value: Any): Any? {
        return when (id) {
            0 -> {
                val ids = value as List<*>
                val repository = this.useCase.reservationRepository as ComponentHolder6
                // An empty id list takes the ActionFactory(26) filter rather than an id filter
                // with no ids.
                val filter: RealmQueryFilter = if (ids.size > 0) RealmIdFilter(ids, 12) else ActionFactory(26)
                val reservationMapper: ReservationRealmToEntityMapper = repository.reservationMapper
                repository.entityProvider.getLocalList(ReservationRealm::class.java, filter, reservationMapper)
            }
            else -> {
                val reservationOptional = value as OptionalValue<*>
                // An empty optional yields an error Observable carrying
                // ReservationIsNullException, so the failure travels down the stream instead of
                // being thrown here.
                if (reservationOptional.isEmpty()) Observable2.error(
                    ReservationIsNullException()
                )
                else {
                    val cancelUseCase: CancelReservationUseCase = this.useCase.cancelReservationUseCase
                    val reservationId = (reservationOptional.get() as Reservation).id
                    val params = CancelReservationParams(reservationId)
                    val repository = cancelUseCase.reservationRepository as ComponentHolder6
                    val requestParams = HashMap<String, Any>()
                    requestParams["reservationId"] = reservationId
                    val entityProvider = repository.entityProvider
                    // The path is appended to baseUrl without a separator, so baseUrl needs a
                    // trailing slash.
                    val url = entityProvider.baseUrl + "accounts/me/reservations/cancel"
                    val request = entityProvider.requestRemote(
                        RemoteRequest.Builder<ReservationWrapperEntity>(url, 2)
                            .resultHandler(EntityResultHandler(ReservationWrapperEntity::class.java))
                            .localDataStore(repository.reservationDataStore)
                            .mapper(repository.reservationWrapperMapper)
                            .params(requestParams)
                            .build()
                    )
                    // The cancel response is flat-mapped into a ChainedFunction built from the
                    // cancel use case and the same params.
                    request.flatMap(FunctionAdapter(10, ChainedFunction(cancelUseCase, params, 15)))
                }
            }
        }
    }
}
