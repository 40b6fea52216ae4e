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
import unnamed.t84
import unnamed.w94

class GetMapObjectByBoundsUseCase @Inject constructor(
    private val parkingRepository: ParkingRepository,
    private val parkomatRepository: ParkomatRepository,
    private val reservationRepository: ReservationRepository,
    private val terminalRepository: TerminalRepository,
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : UseCase() {

    /**
     * Builds the map data for the given bounds and category ids. The selected reservation id and
     * the authorized city are read once, when this is called, and are not updated by later
     * emissions.
     */
    fun getMapObjects(params: GetParkingsByBoundsParams): t84<MapActionData> {
        val selectedReservationId = params.selectedReservationId
        // The same city value goes into every MapActionData this stream produces.
        val city = getAuthorizedCityUseCase.authorizedCity
        // Each source is mapped before the four streams are combined
        return t84.e(
            w94(
                parkingRepository.getMapItems(
                    params.mapBounds,
                    params.categoryIds
                ),
                { it },
                0
            ),
            w94(
                parkomatRepository.getMapParkomats(
                    params.mapBounds,
                    params.categoryIds
                ),
                { it },
                0
            ),
            w94(
                terminalRepository.getMapTerminals(
                    params.mapBounds,
                    params.categoryIds
                ),
                { it },
                0
            ),
            reservationRepository.reservations,
            { parkings, parkomats, terminals: Any?, reservations: Any? ->
                MapActionData(parkings, parkomats, terminals, reservations, selectedReservationId, city)
            }
        )
    }
}
