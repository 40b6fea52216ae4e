package ru.galnelio.domain.usecase.comparking

import javax.inject.Inject
import unnamed.ArraySourceSubscription
import unnamed.BranchingLambda
import unnamed.ComParkingRepository
import unnamed.ComParkingRepositoryImpl
import unnamed.CostParams
import unnamed.SwitchingFunctionWrapper
import unnamed.UseCase

class GetCostComParkingUseCase @Inject constructor(
        private val comParkingRepository: ComParkingRepository): UseCase() {

    fun getObservable(params: CostParams): ArraySourceSubscription {
        // The cast throws ClassCastException if any other ComParkingRepository implementation is
        // injected; requestSource is only reachable on the concrete class.
        val repository = comParkingRepository as ComParkingRepositoryImpl
        val parkingDocNumber = params.parkingDocNumber
        // The path has no leading slash, so it resolves relative to the client's base URL.
        val parkingUri = "commercial-parking-gateway/sdk/api/v1/parking/" + params.parkingId + "/cost"

        return ArraySourceSubscription(repository.requestSource(),
                SwitchingFunctionWrapper(9, BranchingLambda(repository, parkingUri, parkingDocNumber, 26)), 0)
    }
}
