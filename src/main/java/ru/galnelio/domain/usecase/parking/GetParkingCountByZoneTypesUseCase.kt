/*
 * Counts locally stored parkings whose zone type is in a given list. The data provider runs a SIZE
 * aggregation over ParkingRealm, and the filter is built from the repository and the zone types.
 * The count comes back wrapped in an OptionalValue.
 */
package ru.galnelio.domain.usecase.parking

import io.reactivex.Observable
import javax.inject.Inject

import ru.galnelio.data.model.parking.ParkingRealm
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl
import ru.galnelio.domain.entity.zone.ZoneType

import unnamed.AggregationType
import unnamed.OptionalValue
import unnamed.ParkingRepository
import unnamed.UseCase
import unnamed.ZoneTypeCountMapper
import unnamed.ZoneTypeFilterMapper

class GetParkingCountByZoneTypesUseCase @Inject constructor(
    val parkingRepository: ParkingRepository
) : UseCase() {

    /**
     * A non-null list, including an empty one, always builds a ZoneTypeFilterMapper.
     */
    fun getParkingCountByZoneTypes(params: List<ZoneType>): Observable<OptionalValue<Any?>> =
        (parkingRepository as ParkingRepositoryImpl).run {
            dataProvider.getLocalAggregationFuncValue(
                ParkingRealm::class.java,
                (
                    params?.let {
                            ZoneTypeFilterMapper(this, params, 2)
                        } ?: ZoneTypeCountMapper(this, 6)
                    ),
                AggregationType.SIZE,
                null
            )
        }
}
