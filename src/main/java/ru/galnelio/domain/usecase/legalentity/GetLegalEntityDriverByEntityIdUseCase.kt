/*
 * Reads the stored drivers, flattens them with GrantFunctions.driverListFunction, then maps each
 * item through a LegalEntityIdQuery built from the caller's id.
 */
package ru.galnelio.domain.usecase.legalentity

import io.reactivex.Observable
import javax.inject.Inject
import unnamed.FlatMapSource
import unnamed.GrantFunctions
import unnamed.LambdaAdapter
import unnamed.LegalEntityDriverRepository
import unnamed.LegalEntityIdQuery
import unnamed.MappingFunction4
import unnamed.ObservableMapper
import unnamed.UseCase

class GetLegalEntityDriverByEntityIdUseCase
@Inject constructor(private val legalEntityDriverRepository: LegalEntityDriverRepository) : UseCase() {

    // The id affects only the last mapping step, and the repository read is the same for every id.
    fun buildUseCaseObservable(legalEntityId: String): Observable<*> {
        val drivers = legalEntityDriverRepository.getDriversLocal()
        val driverItems = FlatMapSource(drivers, LambdaAdapter(25, GrantFunctions.driverListFunction), 0)
        return ObservableMapper(driverItems, MappingFunction4(24, LegalEntityIdQuery(legalEntityId, 10)), 1)
    }
}
