package ru.galnelio.domain.usecase.editvrp

import javax.inject.Inject
import unnamed.EditLegalEntityVehicleRepository
import unnamed.UseCase
import unnamed.Completable

class SaveEditedVrpUseCase @Inject constructor(
    val editLegalEntityVehicleRepository: EditLegalEntityVehicleRepository
) : UseCase() {

    /**
     * Hands the string straight to the repository and returns its Completable unchanged, with no checks
     * here.
     */
    fun buildUseCaseCompletable(params: String): Completable {
        return editLegalEntityVehicleRepository.saveEditedVrp(params)
    }
}
