/*
 * Asks the commercial parking gateway for the cost of one parking. It first gets request headers
 * from the repository, then loads JSON from the cost endpoint with those headers, and finally
 * turns the JSON into the result with the repository's cost mapper.
 */
package ru.galnelio.domain.usecase.comparking

import javax.inject.Inject
import io.reactivex.Single
import unnamed.ComParkingRepository
import unnamed.ComParkingRepositoryImpl
import unnamed.CostParams
import unnamed.HttpClientImpl
import unnamed.UseCase

class GetCostComParkingUseCase @Inject constructor(
        private val comParkingRepository: ComParkingRepository): UseCase() {

    fun getObservable(params: CostParams): Single<Any?> {
        // The injected repository must be a ComParkingRepositoryImpl, or this cast throws
        // ClassCastException.
        val repository = comParkingRepository as ComParkingRepositoryImpl
        val parkingDocNumber = params.parkingDocNumber
        val parkingUri = "commercial-parking-gateway/sdk/api/v1/parking/" + params.parkingId + "/cost"

        // The ticket goes as the parkingDocNumber query parameter; the answer is read by the cost mapper.
        return repository.requestSource().flatMap { headers ->
                (repository.httpClient as HttpClientImpl).loadJson(0, parkingUri, headers,
                        hashMapOf<String, Any?>("parkingDocNumber" to parkingDocNumber), repository) }
                .map { json -> repository.costMapper.map(json) }
    }
}
