/*
 * Declares the legal entity repository with an entity provider wrapper and a vehicles cache
 * injected, and adds no members of its own.
 */
package ru.galnelio.data.repositoryimpl.legalentity

import javax.inject.Inject

import unnamed.EntityProviderWrapper
import unnamed.LegalEntityRepository
import unnamed.LegalEntityVehiclesCache

class LegalEntityRepositoryImpl @Inject constructor(
    val entityProviderWrapper: EntityProviderWrapper,
    val legalEntityVehiclesCache: LegalEntityVehiclesCache
) : LegalEntityRepository {
}
