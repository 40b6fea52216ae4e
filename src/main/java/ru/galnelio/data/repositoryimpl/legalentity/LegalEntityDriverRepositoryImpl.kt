package ru.galnelio.data.repositoryimpl.legalentity

import javax.inject.Inject

import ru.galnelio.data.mapper.legalentity.LegalEntityDriverDataMapper
import ru.galnelio.data.mapper.legalentity.LegalEntityDriverRealmToEntityMapper

import unnamed.EntityProviderWrapper
import unnamed.LegalEntityDriverRepository
import unnamed.LegalEntityMapper

/**
 * Bundles the remote provider, both mappers and the local store used to fetch and cache driver
 * data.
 */
class LegalEntityDriverRepositoryImpl @Inject constructor(
    val entityProviderWrapper: EntityProviderWrapper,
    val legalEntityDriverDataMapper: LegalEntityDriverDataMapper,
    val legalEntityDriverRealmToEntityMapper: LegalEntityDriverRealmToEntityMapper,
    val legalEntityDriverLocalDataStore: LegalEntityDriverLocalDataStore
) : LegalEntityDriverRepository {
    /**
     * Created once per repository instance with argument 2.
     */
    val subject: LegalEntityMapper = LegalEntityMapper(2)
}
