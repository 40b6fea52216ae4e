/*
 * A UseCase that only holds an injected ParkingRepository, with no methods.
 */
package ru.galnelio.domain.sync.freespaces

import javax.inject.Inject
import unnamed.ParkingRepository
import unnamed.UseCase

class GetParkOutTimestampsUseCase @Inject constructor(
    val parkingRepository: ParkingRepository
) : UseCase()
