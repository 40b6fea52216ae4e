/*
 * Exposes its injected LegalEntityDriverRepository as a public property and declares no methods.
 */
package ru.galnelio.domain.usecase.legalentity

import javax.inject.Inject
import unnamed.LegalEntityDriverRepository
import unnamed.UseCase

class GetLegalEntityVehiclesByIdUseCase
@Inject constructor(val legalEntityDriverRepository: LegalEntityDriverRepository) : UseCase() {
}
