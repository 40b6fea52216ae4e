/*
 * One function object serves three stages of starting a reservation, chosen by mode. Mode 0 sends
 * the start request and maps its errors, then hands the result to a mode 2 instance. That instance
 * reloads reservations, runs a mode 1 instance to update sessions and re-emits the same result.
 * The value is finally mapped together with the original request.
 */
package unnamed

import java.util.HashMap
import kotlin.jvm.internal.Lambda
import ru.galnelio.data.model.reservation.ReservationWrapperEntity
import ru.galnelio.data.repositoryimpl.reservation.ReservationWithParkingIdLocalDataStore
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.usecase.reservation.StartReservationByLegalEntityUseCase

// mode 0 starts a reservation, mode 1 updates the sessions, any other mode reloads the reservations
class ReservationStartFunction(val useCase: StartReservationByLegalEntityUseCase, val mode: Int) :
        Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> {
                // The input must be a ReservationRequest and the repository a ComponentHolder5, or
                // these casts throw.
                val request = o as ReservationRequest
                val repository = useCase.reservationRepository as ComponentHolder5
                val map = HashMap<String, Any?>()
                map["zoneNumber"] = request.zoneNumber
                map["vrp"] = request.vrp
                map["vehicleType"] = request.vehicleType.toString()
                map["vrpFormat"] = request.vrpFormat.toString()
                map["duration"] = request.duration
                map["method"] = request.method
                val start = request.start
                // A zero start is left out of the parameters instead of being sent.
                if (start != 0L) {
                    map["start"] = start
                }
                map["legalEntityDriverId"] = request.legalEntityDriverId
                val remote = repository.remoteDataProvider
                // The path is appended as it is to the provider's base URL.
                val url = remote.baseUrl + "accounts/me/reservations/start"
                // The stored result is tied to the request's parking id through the local data
                // store.
                val task = remote.execute(
                        RemoteRequest.Builder<ReservationWrapperEntity>(url, 2)
                                .localDataStore(ReservationWithParkingIdLocalDataStore(repository.database, request.parkingId))
                                .mapper(repository.reservationWrapperMapper)
                                .entityPathLocal("reservation")
                                .resultHandler(EntityResultHandler(ReservationWrapperEntity::class.java))
                                .params(map)
                                .build()
                )
                val handled = SingleTransform(task, RxErrorAdapter(10, RequestErrorMapper.DEFAULT), 0)
                val started = handled.flatMap(RxFunctionAdapter(22, ReservationStartFunction(useCase, 2)))
                // ValueLambdas.GET_VALUE unwraps the result after the reload chain.
                val values = MappedSingle(started, RxMapAdapter(7, ValueLambdas.GET_VALUE), 1)
                val onMainThread = SchedulerHelper.observeOnMainThread("mainThread()", values)
                // The last mapping pairs the value with the original request and comes after the
                // main-thread step.
                MappedSingle(onMainThread, RxMapAdapter(8, StartedReservationMapper(request, 11)), 1)
            }
            1 -> {
                o as OptionalWrapper
                (useCase.sessionRepository as SessionRepositoryImpl).update()
            }
            else -> {
                val reservationWrapperOptional = o as OptionalWrapper
                val reservations = (useCase.reservationRepository as ReservationRepositoryImpl).getReservations()
                // Sessions are updated only after reservations load, and the input optional is
                // then passed on unchanged.
                CompletableFromSingle(reservations, RxFunctionAdapter(23, ReservationStartFunction(useCase, 1)))
                        .andThen(SingleTask.just(reservationWrapperOptional))
            }
        }
    }
}
