/*
 * Builds the observable for one page of abonements from two sources. One is a page taken from the
 * first emission of the cached Realm list; the other is a page requested from the server. The two
 * are combined so that the local page is used when the request fails, and `take(1)` passes on only
 * the first result. Everything is reached through the concrete repository's data provider,
 * mappers, local store and version provider.
 */
package ru.galnelio.data.paginator.abonement

import io.reactivex.Observable
import javax.inject.Inject

import ru.galnelio.data.model.abonement.AbonementRealm
import ru.galnelio.data.model.common.RemoteObject
import ru.galnelio.data.repositoryimpl.abonement.AbonementRepositoryImpl
import ru.galnelio.dataprovider_realm.ListResultHandler
import ru.galnelio.dataprovider_realm.RemoteRequest

import unnamed.AbonementParams
import unnamed.AbonementPaginator
import unnamed.AbonementRepository
import unnamed.VersionInfo
import unnamed.BasePaginator
import unnamed.Either
import unnamed.FunctionMapper
import unnamed.ObservableCombiner
import unnamed.ObservableMapper
import unnamed.OffsetFunction
import unnamed.PageMappers
import unnamed.ParkingStateMapper
import unnamed.RightValue
import unnamed.SwitchLambda2

class AbonementPaginatorImpl @Inject constructor(val abonementRepository: AbonementRepository)
    : BasePaginator(), AbonementPaginator {
    /**
     * Page size, used for both the offset and the limit query parameters.
     */
    private val itemsLimit = 20

    override fun buildObservable(pageNumber: Int, params: Either<*, *>): Observable<*> {
        // Without a right-hand value, the request asks for `active=false`. A right value that is
        // not AbonementParams throws ClassCastException.
        val abonementParams = if (params is RightValue) params.value as AbonementParams else AbonementParams(false)

        // The cast throws if a different AbonementRepository implementation is injected.
        val repository = abonementRepository as AbonementRepositoryImpl
        // Only the first emission of the local list is used, so later Realm changes do not re-emit
        // this page.
        val localAbonements = ObservableMapper(
                repository.dataProvider.getLocalList(AbonementRealm::class.java, null, repository.realmToEntityMapper)
                        .take(1),
                FunctionMapper(14, OffsetFunction(pageNumber, 4)),
                1)

        val dataProvider = repository.dataProvider
        // Offset is `(pageNumber - 1) * itemsLimit`, so pages count from 1. For example, page 3
        // gives `offset=40&limit=20`. The version provider's version is appended as the `_`
        // parameter.
        val url = dataProvider.baseUrl + "abonements" + "?offset=" + (pageNumber - 1) * itemsLimit +
                "&limit=" + itemsLimit + "&active=" + abonementParams.active +
                "&_=" + (repository.versionProvider as VersionInfo).version
        // Remote and local entity paths are both "abonements". List items are handled as
        // RemoteObject and converted with the repository mapper before going to its local store.
        val request = RemoteRequest.Builder<Any>(url, 0)
                .entityPathRemote("abonements")
                .entityPathLocal("abonements")
                .resultHandler(ListResultHandler(RemoteObject::class.java))
                .localDataStore(repository.localDataStore)
                .mapper(repository.mapper)
                .build()

        // The ids of the page that the server sent are read back from the local store (where the
        // request stored them) and the page is cut from them.
        val remoteAbonements = ObservableMapper(
                ObservableMapper(dataProvider.getRemoteList(request), FunctionMapper(15, PageMappers.ABONEMENTS), 1)
                        .let { ObservableCombiner(1, it, FunctionMapper(16, SwitchLambda2(this, 15)), false) },
                FunctionMapper(17, OffsetFunction(pageNumber, 3)),
                1)

        // falls back to the local page when the network request fails
        return ObservableCombiner(2, remoteAbonements, FunctionMapper(13, ParkingStateMapper(localAbonements, 2)), false)
                .take(1)
    }
}
