/*
 * Reads legal entity drivers from local storage only, through EntityProviderWrapper:
 * getDriversLocal lists every stored LegalEntityDriverRealm record, and getLegalEntityDriver looks
 * one up by matching its id field. Both convert the Realm rows with
 * LegalEntityDriverRealmToEntityMapper.
 */
package ru.galnelio.data.repositoryimpl.legalentity

import io.reactivex.Observable
import javax.inject.Inject

import ru.galnelio.data.mapper.legalentity.LegalEntityDriverDataMapper
import ru.galnelio.data.mapper.legalentity.LegalEntityDriverRealmToEntityMapper

import unnamed.EntityProviderWrapper
import unnamed.LegalEntityDriverRepository
import unnamed.LegalEntityMapper
import ru.galnelio.data.model.legalentity.LegalEntityDriverRealm
import unnamed.FieldEqualsQuery

/**
 * getDriversLocal passes null as the query, so no stored row is filtered out. What getLocalObject
 * emits when no record matches the id is decided by EntityProviderWrapper.
 */
class LegalEntityDriverRepositoryImpl @Inject constructor(
    val entityProviderWrapper: EntityProviderWrapper,
    val legalEntityDriverDataMapper: LegalEntityDriverDataMapper,
    val legalEntityDriverRealmToEntityMapper: LegalEntityDriverRealmToEntityMapper,
    val legalEntityDriverLocalDataStore: LegalEntityDriverLocalDataStore
) : LegalEntityDriverRepository {
    val subject: LegalEntityMapper = LegalEntityMapper(2)

    /** Every stored driver record, as one list. */
    override fun getDriversLocal(): Observable<*> =
        entityProviderWrapper.getLocalList(LegalEntityDriverRealm::class.java, null, legalEntityDriverRealmToEntityMapper)

    /** The stored driver record with this id (the id of the user's legal entity driver record). */
    override fun getLegalEntityDriver(legalEntityId: String): Observable<*> =
        entityProviderWrapper.getLocalObject(
            LegalEntityDriverRealm::class.java,
            FieldEqualsQuery("id", legalEntityId, null),
            legalEntityDriverRealmToEntityMapper
        )
}
