package ru.galnelio.domain.usecase.legalentity

import io.reactivex.Observable
import javax.inject.Inject
import unnamed.LegalEntityDriverRepository
import unnamed.UseCase

/**
 * Обёртка на запрос с идентификатором к бд
 */
class GetLegalEntityDriverByIdLocalUseCase
/**
 * Holds only the repository; the lookup by id goes through it.
 */
@Inject constructor(private val legalEntityDriverRepository: LegalEntityDriverRepository) : UseCase() {

    // The locally stored driver with this id, as an optional value.
    fun getLegalEntityDriverByIdLocal(legalEntityDriverId: String): Observable<*> =
        legalEntityDriverRepository.getLegalEntityDriver(legalEntityDriverId)
}
