/*
 * A UseCase subclass that only holds the injected EditLegalEntityVehicleRepository as a public
 * property.
 */
package ru.galnelio.domain.usecase.editvrp

import javax.inject.Inject
import unnamed.EditLegalEntityVehicleRepository
import unnamed.UseCase

class GetEditedVrpUseCase @Inject constructor(
    val editLegalEntityVehicleRepository: EditLegalEntityVehicleRepository
) : UseCase()
