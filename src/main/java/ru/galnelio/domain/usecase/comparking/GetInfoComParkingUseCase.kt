/*
 * Fetches info on one parking from the commercial parking gateway. The repository's headers come
 * first; then a ChainedFunction built from the info path and the repository is invoked with them,
 * and the SingleSource it returns becomes the result.
 */
package ru.galnelio.domain.usecase.comparking

import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.SingleSource
import unnamed.ChainedFunction
import unnamed.ComParkingRepository
import unnamed.ComParkingRepositoryImpl
import unnamed.ComParkingInfoParams
import unnamed.UseCase

class GetInfoComParkingUseCase @Inject constructor(
        private val comParkingRepository: ComParkingRepository): UseCase() {

    fun getInfo(params: ComParkingInfoParams): Single<Any?> {
        val parkingId = params.parkingId
        val repository = comParkingRepository as ComParkingRepositoryImpl
        val parkingUri = "commercial-parking-gateway/sdk/api/v1/parking/" + parkingId + "/info"
        // An error from the headers Single ends the chain before the ChainedFunction is created.
        return repository.requestSource().flatMap { headers ->
                ChainedFunction(7, parkingUri, repository).invoke(headers) as SingleSource<Any?> }
    }
}
