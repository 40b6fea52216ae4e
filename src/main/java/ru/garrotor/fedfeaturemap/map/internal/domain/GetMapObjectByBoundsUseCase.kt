/*
 * Builds one stream of map data for a map area. It combines the parkings, parkomats and terminals
 * fetched for the same bounds and category ids with the reservations stream. getMapObjects reads
 * the selected reservation id and the authorized city once, when it is called, and puts them
 * unchanged into every MapActionData the combined stream emits.
 */
package ru.garrotor.fedfeaturemap.map.internal.domain

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.GetParkingsByBoundsParams
import unnamed.MapActionData
import unnamed.ParkingRepository
import unnamed.ParkomatRepository
import unnamed.ReservationRepository
import unnamed.TerminalRepository
import unnamed.UseCase
import io.reactivex.Observable
import io.reactivex.functions.Function4
import ru.galnelio.domain.entity.mapitem.MapBounds
import unnamed.MappedObservable

class GetMapObjectByBoundsUseCase @Inject constructor(
    val parkingRepository: ParkingRepository,
    private val parkomatRepository: ParkomatRepository,
    private val reservationRepository: ReservationRepository,
    private val terminalRepository: TerminalRepository,
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : UseCase() {

    /**
     * combineLatest emits nothing until all four sources have emitted at least once. After that,
     * each new value from any source yields a fresh MapActionData built with the latest values of
     * the other three. For example, if only terminals update, the new MapActionData differs only
     * in its terminals.
     */
    fun getMapObjects(params: GetParkingsByBoundsParams): Observable<MapActionData> {
        val selectedReservationId = params.selectedReservationId
        // The city is read here rather than inside the combiner, so a city change after this call
        // does not show up in this stream.
        val city = getAuthorizedCityUseCase.authorizedCity
        // Each source is mapped before the four streams are combined
        return Observable.combineLatest(
            MappedObservable(
                parkingRepository.getMapItems(
                    params.mapBounds as MapBounds?,
                    params.categoryIds as List<*>?
                ),
                { it: Any? -> it },
                0
            ),
            MappedObservable(
                parkomatRepository.getMapParkomats(
                    params.mapBounds as MapBounds?,
                    params.categoryIds as List<*>?
                ),
                { it: Any? -> it },
                0
            ),
            MappedObservable(
                terminalRepository.getMapTerminals(
                    params.mapBounds as MapBounds?,
                    params.categoryIds as List<*>?
                ),
                { it: Any? -> it },
                0
            ),
            reservationRepository.reservations,
            Function4 { parkings: Any?, parkomats: Any?, terminals: Any?, reservations: Any? ->
                MapActionData(parkings, parkomats, terminals, reservations, selectedReservationId, city)
            }
        )
    }
}
