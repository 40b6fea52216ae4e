/*
 * Extends UseCase and exposes its injected LegalEntityRepository as a public property, with no
 * other members.
 */
package ru.galnelio.domain.usecase.legalentity

import javax.inject.Inject
import unnamed.LegalEntityRepository
import unnamed.UseCase

/**
 * Get legal entities by VRP
 */
class GetLegalEntityByVrpUseCase
@Inject constructor(val legalEntRepository: LegalEntityRepository) : UseCase() {
}
