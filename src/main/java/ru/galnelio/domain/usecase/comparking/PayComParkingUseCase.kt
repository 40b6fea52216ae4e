/*
 * Holds the commercial parking repository by injection and declares no methods of its own.
 */
package ru.galnelio.domain.usecase.comparking

import javax.inject.Inject
import unnamed.ComParkingRepository
import unnamed.UseCase

class PayComParkingUseCase @Inject constructor(
        val comParkingRepository: ComParkingRepository): UseCase() {

}
