/*
 * Passes a grant id straight to the repository's local lookup.
 */
package ru.galnelio.domain.usecase.grant

import io.reactivex.Observable
import javax.inject.Inject
import unnamed.GrantRepository
import unnamed.UseCase

class GetGrantByIdUseCase
@Inject constructor(private val grantRepository: GrantRepository) : UseCase() {

    // The repository stream is returned as is, with no mapping.
    fun buildUseCaseObservable(id: Int): Observable<*> {
        return grantRepository.getGrantByIdLocal(id)
    }
}
