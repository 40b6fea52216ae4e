/*
 * Sends a reservation's payment settings to the server and answers the reservation that comes
 * back. updateReservation builds a request body from ParkingPaymentInfo and sends it through the
 * reservation repository's data provider to that reservation's URL. The answer is parsed as a
 * ReservationWrapperEntity and converted by the repository's wrapper mapper, then by the
 * reservation result mapper. Each result is then flat-mapped through a single-returning step bound
 * to this use case.
 */
package ru.galnelio.domain.usecase.reservation

import io.reactivex.Observable
import javax.inject.Inject

import ru.galnelio.data.model.reservation.ReservationWrapperEntity
import ru.galnelio.dataprovider_realm.RemoteRequest

import unnamed.AccountRepository
import ru.galnelio.dataprovider_realm.ObjectResultHandler
import unnamed.ComponentHolder5
import unnamed.DispatchLambda3
import unnamed.EntityProviderWrapper
import unnamed.Function1Adapter
import unnamed.MapFunctionWrapperE
import unnamed.Observable4
import unnamed.ParkingPaymentInfo
import unnamed.ParkingResultMapper2
import unnamed.ReservationRepository
import unnamed.UseCase

class UpdateReservationEndedTodayUseCase @Inject constructor(
    val reservationRepository: ReservationRepository,
    val accountRepository: AccountRepository
) : UseCase() {

    fun updateReservation(params: ParkingPaymentInfo): Observable<*> {
        val id = params.reservationId
        // The injected repository must be a ComponentHolder5, or this cast throws
        // ClassCastException; the data provider and the wrapper mapper are both taken from it.
        val repository = reservationRepository as ComponentHolder5
        // Duration is always sent. Every other field is put only when it is non-null, so an absent
        // value is left out of the body rather than sent as null. Some keys differ from the field
        // names: vrpType goes as "vehicleType", token as "googlePayToken" and paymentAccountId as
        // "legalEntityDriverId".
        val map = hashMapOf<String, Any>(
            "duration" to params.durationInMinutes
        ).apply {
            params.zoneNumber?.let { zoneNumber -> put("zoneNumber", zoneNumber) }
            params.vrp?.let { vrp -> put("vrp", vrp) }
            params.vrpType?.let { vehicleType -> put("vehicleType", vehicleType) }
            params.vrpFormat?.let { vrpFormat -> put("vrpFormat", vrpFormat) }
            params.method?.let { method -> put("method", method) }
            params.phone?.let { phone -> put("phone", phone) }
            params.provider?.let { provider -> put("provider", provider) }
            params.bankCardNumber?.let { bankCardNumber -> put("bankCardNumber", bankCardNumber) }
            params.returnUrl?.let { returnUrl -> put("returnUrl", returnUrl) }
            params.rejectUrl?.let { rejectUrl -> put("rejectUrl", rejectUrl) }
            params.token?.let { googlePayToken -> put("googlePayToken", googlePayToken) }
            params.paymentAccountId?.let { driverId -> put("legalEntityDriverId", driverId) }
        }
        val provider: EntityProviderWrapper = repository.dataProvider
        // No separator is added after baseUrl. For example, reservation id 42 gives baseUrl
        // followed by "accounts/me/reservations/42".
        val url = provider.baseUrl + "accounts/me/reservations/" + id.toString()
        val request: Observable<*> = provider.executeRequest(
            RemoteRequest.Builder<ReservationWrapperEntity>(url, 4)
                .resultHandler(ObjectResultHandler(ReservationWrapperEntity::class.java))
                .mapper(repository.reservationWrapperMapper)
                .params(map)
                .build()
        )
        // The mapped reservation stream, not the raw entity stream, is what the follow-up step
        // below receives.
        val mapped: Observable<*> = Observable4(request, Function1Adapter(13, ParkingResultMapper2.RESERVATION_MAPPER), 0)
        val handler = DispatchLambda3(this, 13)
        // The follow-up step answers a single (DispatchLambda3 13), so each result is flat-mapped as one.
        return mapped.flatMapSingle(MapFunctionWrapperE(28, handler) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any?>>)
    }
}
