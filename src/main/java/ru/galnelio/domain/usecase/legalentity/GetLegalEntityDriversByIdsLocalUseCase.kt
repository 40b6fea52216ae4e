/*
 * Loads drivers for several ids, with one repository request per id.
 */
package ru.galnelio.domain.usecase.legalentity

import io.reactivex.Observable
import javax.inject.Inject
import unnamed.GrantFunctions
import unnamed.LegalEntityDriverRepository
import unnamed.MappingFunction4
import unnamed.UseCase

/**
 * Обёртка на запрос к бд для получения юрлиц по идентификаторам
 */
class GetLegalEntityDriversByIdsLocalUseCase
@Inject constructor(private val legalEntityDriverRepository: LegalEntityDriverRepository) : UseCase() {

    fun buildUseCaseObservable(params: List<String>): Observable<*> {
        val requests = params.map { legalEntityDriverRepository.getLegalEntityDriver(it) }
        // zip over no sources emits nothing, so an empty id list returns one empty list instead.
        return if (requests.isEmpty()) {
            Observable.just(listOf<Any>())
        } else {
            // zip emits only after every request has emitted, and one request that completes empty
            // ends the stream with no result.
            Observable.zip(requests, MappingFunction4(25, GrantFunctions.driversCombiner))
        }
    }
}
