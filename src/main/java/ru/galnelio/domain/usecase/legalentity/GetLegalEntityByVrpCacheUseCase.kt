/*
 * Extends UseCase and keeps its injected LegalEntityRepository private, with no other members.
 */
package ru.galnelio.domain.usecase.legalentity

import javax.inject.Inject
import unnamed.LegalEntityRepository
import unnamed.UseCase

class GetLegalEntityByVrpCacheUseCase
@Inject constructor(private val legalEntRepository:LegalEntityRepository) : UseCase() {
}
