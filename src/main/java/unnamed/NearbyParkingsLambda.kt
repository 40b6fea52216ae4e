/*
 * Builds the nearest parkings stream for a map state. The map items inside a square around the
 * state's coordinates, sized by the radius, are queried once. That result is combined with the
 * handicapped filter stream and handed to SchedulerHelpers.observeOnMain.
 */
package unnamed

import io.reactivex.schedulers.Schedulers

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ru.garrotor.fedfeaturemap.nearestreservation.internal.domain.GetParkingsWithDistanceByRadiusUseCase
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl
import ru.galnelio.domain.entity.mapitem.MapBounds
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCaseObservable

internal class NearbyParkingsLambda(
    private val parkingsByRadiusUseCase: GetParkingsWithDistanceByRadiusUseCase,
    private val radiusMeters: Float,
    private val handicappedFilterUseCase: GetHandicappedFilterUseCaseObservable,
) : Lambda<Any?>(2), Function2<MapState2, ClickedAction, Any?> {

    override fun invoke(state: MapState2, action: ClickedAction): Any {
        val filtersObservable = handicappedFilterUseCase.buildUseCaseObservable()

        // The state's coordinates must be set: !! throws before any stream is built if they are
        // null.
        val parkingsObservable = (Pair(state.mapCoordinates!!, radiusMeters) as Pair<Any, Any>)
            .let { pair: Pair<Any, Any> ->
                val location = pair.first as MapCoordinates
                val radius = (pair.second as Number).toFloat()

                // 111120 m per degree; the same delta is used for latitude and longitude
                val deltaLat12 = (radius.toDouble() / 111120.0)
                // For a 500 m radius the delta is about 0.0045 degrees, so the box spans about
                // 0.009 degrees in each direction.
                val compoundBounds = MapBounds(
                    location.latitude - deltaLat12,
                    location.latitude + deltaLat12,
                    location.longitude - deltaLat12,
                    location.longitude + deltaLat12,
                )

                // Map items load on the io scheduler and pass through two mapping stages.
                // firstOrError keeps only the first emission and turns an empty source into an
                // error.
                val mapped = TransformSource(
                    (parkingsByRadiusUseCase.getParkingsByBoundsUseCase.parkingRepository as ParkingRepositoryImpl)
                        .getMapItems(compoundBounds, null)
                        .subscribeOn(Schedulers.io()),
                    MapFunctionAdapter(2, UiDispatchLambda(pair, 25)),
                    1
                )
                (
                    TransformSource(
                        mapped,
                        MapFunctionAdapter(3, ConfigErrorMapper.errorHandler15),
                        2
                    )
                ).firstOrError().toObservable()
            }

        // combineLatest emits only after both streams have emitted, then again for each new filter
        // value, paired with the single parkings list.
        return SchedulerHelpers.observeOnMain(
            "mainThread()",
            Observable.combineLatest(
                filtersObservable,
                parkingsObservable as Observable<List<NearestParking>>,
                NearestParkingsCombiner(radiusMeters),
            )
        )
    }
}
