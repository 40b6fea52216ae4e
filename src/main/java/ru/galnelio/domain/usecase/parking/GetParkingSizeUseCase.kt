package ru.galnelio.domain.usecase.parking

import javax.inject.Inject

import unnamed.ParkingRepository
import unnamed.UseCase

/**
 * Holds only the parking repository; no members are declared here.
 */
class GetParkingSizeUseCase @Inject constructor(
    val parkingRepository: ParkingRepository
) : UseCase() {

    /** How many parkings of the authorized city are stored. */
    fun getParkingSize(): Int = parkingRepository.getLocalParkings().blockingFirst().size
}
