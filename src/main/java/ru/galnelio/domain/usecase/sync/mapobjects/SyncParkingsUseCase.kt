/*
 * Gets a ParkingRepository through injection and keeps it as public parkingRepository.
 */
package ru.galnelio.domain.usecase.sync.mapobjects

import javax.inject.Inject

import unnamed.ParkingRepository
import unnamed.UseCase

class SyncParkingsUseCase @Inject constructor(
        val parkingRepository: ParkingRepository
) : UseCase()
