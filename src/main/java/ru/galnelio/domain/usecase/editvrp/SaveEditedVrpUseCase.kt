package ru.galnelio.domain.usecase.editvrp

import javax.inject.Inject
import unnamed.EditLegalEntityVehicleRepository
import unnamed.UseCase
import unnamed.ke0

class SaveEditedVrpUseCase @Inject constructor(
    val editLegalEntityVehicleRepository: EditLegalEntityVehicleRepository
) : UseCase() {

    /**
     * Hands the string straight to the repository and returns its ke0 unchanged, with no checks
     * here.
     */
    fun buildUseCaseCompletable(params: String): ke0 {
        return editLegalEntityVehicleRepository.saveEditedVrp(params)
    }
}
