package ru.galnelio.domain.usecase.legalentity

import javax.inject.Inject
import unnamed.LegalEntityDriverRepository
import unnamed.UseCase

/**
 * Обёртка на запрос с идентификатором к бд
 */
class GetLegalEntityDriverByIdLocalUseCase
/**
 * Holds only the repository; no id lookup is built in this class.
 */
@Inject constructor(private val legalEntityDriverRepository: LegalEntityDriverRepository) : UseCase() {
}
