/*
 * An open UseCase that only holds an injected, overridable ParkingRepository.
 */
package ru.galnelio.domain.sync.freespaces

import javax.inject.Inject
import unnamed.ParkingRepository
import unnamed.UseCase

open class CleanParkingParkOutAllUseCase @Inject constructor(
    open val parkingRepository: ParkingRepository
) : UseCase()
