/*
 * Maps one input to a reactive lookup of a parking through getParkingByIdUseCase, and caseId
 * chooses the pipeline. Case 0 returns the use case result for the reservation's parkingId
 * directly. Case 1 and every other value wrap that result in TransformedStream and flat-map
 * stages. Each case casts the input to the type it expects, so a mismatched argument throws
 * ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.usecase.parking.GetParkingByIdUseCase

/**
 * Загружает парковку через [GetParkingByIdUseCase]; вариант обработки задаётся [caseId].
 */
class ParkingLookupLambda(
    val getParkingByIdUseCase: GetParkingByIdUseCase,
    val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? = when (caseId) {
        0 -> {
            val reservation = it as Reservation
            getParkingByIdUseCase.getParkingById(reservation.parkingId)
        }
        1 -> {
            val action = it as ParkingSelectedAction
            val parkingId = action.parkingId
            val selectedZone = action.selectedZone
            // Two stages run on the lookup, and takeFirst keeps only its first result. Observation
            // then moves to the main-thread scheduler before the last two stages, the final one
            // built with the action's parkingId and selectedZone.
            val firstParking = TransformedStream(
                TransformedStream(
                    getParkingByIdUseCase.getParkingById(parkingId),
                    ParkingMapFunction(11, OptionalLambdas.hasValue),
                    0
                ),
                ParkingMapFunction(16, CityParkingFunction.parkingUnwrap),
                1
            ).takeFirst()
            val onMainThread = RxExtensions.observeOnScheduler(firstParking, UiSchedulers.mainThread())
            TransformedStream(
                TransformedStream(
                    onMainThread,
                    ParkingMapFunction(12, ParkingZoneLambda.MAIN_THREAD_MAPPER),
                    0
                ),
                ParkingMapFunction(17, ParkingZoneMapper(parkingId, selectedZone)),
                1
            )
        }
        else -> {
            // Any caseId other than 0 and 1, for example 2 or -1, lands here. A reservation
            // without a parkingId yields a Single of the empty OptionalValue instead of calling
            // the use case.
            val reservation = it as Reservation
            val filteredCities = OptionalValue.createEmpty<Any>()
            val parkingId = reservation.parkingId
            if (parkingId != null) {
                val parking = TransformedStream(
                    TransformedStream(
                        TransformedStream(
                            getParkingByIdUseCase.getParkingById(reservation.parkingId),
                            ParkingMapFunction(10, OptionalLambdas.hasValue),
                            0
                        ),
                        ParkingMapFunction(4, CityParkingFunction.parkingUnwrap),
                        1
                    ),
                    ParkingMapFunction(5, CityParkingFunction.parkingCenter),
                    1
                )
                // The first location, as CityParkingFunction 12 gives it (a single of its
                // OptionalValue).
                FlatMappedSingle(
                    parking,
                    ParkingMapFunction(6, CityParkingFunction.locationToRx),
                    0
                )
            } else {
                io.reactivex.Single.just(filteredCities)
            }
        }
    }
}
