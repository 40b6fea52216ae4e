/*
 * Loads parkings within the map bounds from the repository and turns each item into a CityParking
 * for the authorized city.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.domain

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.GetParkingsByBoundsParams
import unnamed.ParkingRepository
import unnamed.UseCase
import io.reactivex.Observable
import ru.galnelio.domain.entity.mapitem.MapBounds
import ru.galnelio.domain.entity.mapitem.MapItem

class GetMapLiteItemParkingUseCase @Inject constructor(
    val parkingRepository: ParkingRepository,
    val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : UseCase() {

    fun createParkingItems(params: GetParkingsByBoundsParams): Observable<List<CityParking>> {
        // The city is read once, when this method is called. Every list the stream emits later is
        // converted with that same city.
        val selectedCity = getAuthorizedCityUseCase.getAuthorizedCity()
        // Each element is cast to MapItem. An element of any other type throws inside map, and the
        // Observable ends with an error instead.
        return parkingRepository.getMapItems(params.mapBounds as MapBounds?, params.categoryIds as List<*>?)
            .map { (it as List<*>).map { item -> (item as MapItem).toCityParking(selectedCity) } }
    }

}
