package ru.galnelio.domain.usecase.comparking

import javax.inject.Inject
import unnamed.ArraySourceSubscription
import unnamed.ChainedFunction
import unnamed.ComParkingRepository
import unnamed.ComParkingRepositoryImpl
import unnamed.PermissionLogger
import unnamed.SwitchingFunctionWrapper
import unnamed.UseCase

class GetInfoComParkingUseCase @Inject constructor(
        private val comParkingRepository: ComParkingRepository): UseCase() {

    fun getObservable(params: PermissionLogger): ArraySourceSubscription {
        val parkingId = params.parkingId
        // Same cast as the cost use case: a different ComParkingRepository binding fails here at
        // call time.
        val repository = comParkingRepository as ComParkingRepositoryImpl
        // The path is relative to the client's base URL; parkingId is concatenated as is, so a
        // null id yields the literal segment "null".
        val parkingUri = "commercial-parking-gateway/sdk/api/v1/parking/" + parkingId + "/info"
        return ArraySourceSubscription(repository.requestSource(),
                SwitchingFunctionWrapper(10, ChainedFunction(7, parkingUri, repository)), 0)
    }
}
