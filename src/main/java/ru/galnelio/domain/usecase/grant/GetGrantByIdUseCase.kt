package ru.galnelio.domain.usecase.grant

import javax.inject.Inject
import unnamed.GrantRepository
import unnamed.Observable2
import unnamed.UseCase

class GetGrantByIdUseCase
/**
 * Reads a grant from local storage only, with no network request.
 */
@Inject constructor(private val grantRepository: GrantRepository) : UseCase() {

    fun buildUseCaseObservable(id: Int): Observable2<*> {
        return grantRepository.getGrantByIdLocal(id)
    }
}
