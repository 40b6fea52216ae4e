/*
 * A Function1 that does one of two jobs chosen by id. With 0 it maps a list of reservation ids to
 * the locally stored reservations. With any other id it maps an optional reservation to an
 * Observable that cancels that reservation on the server. Both paths reach the reservation
 * repository through the use case and cast it to ComponentHolder5 to get its data provider,
 * mappers and stores.
 */
package unnamed

import io.realm.RealmQuery
import java.util.HashMap

import ru.garrotor.fedfeaturemap.selectreservation.internal.domain.usecase.CancelWithUpdateReservationUseCase
import ru.galnelio.data.mapper.reservation.ReservationRealmToEntityMapper
import ru.galnelio.data.model.reservation.ReservationRealm
import ru.galnelio.data.model.reservation.ReservationWrapperEntity
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.exception.ReservationIsNullException
import ru.galnelio.domain.usecase.reservation.CancelReservationUseCase

internal class ReservationUseCaseLambda(
    public val useCase: CancelWithUpdateReservationUseCase,
    public val id: Int
) : Function1<Any?, Any?> {

    public override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> {
                // For this id the input must be a List, otherwise the cast throws
                // ClassCastException.
                val ids = value as List<*>
                val repository = this.useCase.reservationRepository as ComponentHolder5
                // An empty id list finds nothing: Realm's in() takes no empty id array.
                val filter: Any = if (ids.size > 0) RealmIdFilter(ids, 12) else { query: RealmQuery<*> -> query.alwaysFalse() }
                val reservationMapper: ReservationRealmToEntityMapper = repository.reservationMapper
                // Reads the ReservationRealm rows that the filter selects and returns them
                // converted with the reservation mapper.
                repository.dataProvider.getLocalList(ReservationRealm::class.java, filter, reservationMapper)
            }
            else -> {
                val reservationOptional = value as OptionalValue<*>
                // Returning an error Observable keeps the failure in the stream, so subscribers
                // receive ReservationIsNullException through onError instead of a thrown
                // exception.
                if (reservationOptional.isEmpty()) Observable.error<Any>(
                    ReservationIsNullException()
                )
                else {
                    val cancelUseCase: CancelReservationUseCase = this.useCase.cancelReservationUseCase
                    // Only the reservation's id is used, and the cast assumes the optional holds a
                    // Reservation.
                    val reservationId = (reservationOptional.get() as Reservation).id
                    val params = CancelReservationParams(reservationId)
                    val repository = cancelUseCase.reservationRepository as ComponentHolder5
                    // The id is sent as the only request parameter, under "reservationId".
                    val requestParams = HashMap<String, Any>()
                    requestParams["reservationId"] = reservationId
                    val entityProvider = repository.dataProvider
                    // The path is appended to baseUrl with no separator added, so the joined URL
                    // is correct only if baseUrl already ends with a slash.
                    val url = entityProvider.baseUrl + "accounts/me/reservations/cancel"
                    // The request parses the reply as ReservationWrapperEntity and converts it
                    // with the wrapper mapper. The repository's wrapper local data store is
                    // attached to the request as well.
                    val request = entityProvider.request(
                        RemoteRequest.Builder<ReservationWrapperEntity>(url, 2)
                            .resultHandler(EntityResultHandler(ReservationWrapperEntity::class.java))
                            .localDataStore(repository.reservationWrapperLocalDataStore)
                            .mapper(repository.reservationWrapperMapper)
                            .params(requestParams)
                            .build()
                    )
                    // The next step runs only after the cancel request emits. Each emitted result
                    // goes through the adapter built from the cancel use case and its params, and
                    // the Observable it yields is flattened into the result.
                    request.flatMap { RxInterop.observable(FunctionAdapter(10, ChainedFunction(cancelUseCase, params, 15)).apply(it)) }
                }
            }
        }
    }
}
