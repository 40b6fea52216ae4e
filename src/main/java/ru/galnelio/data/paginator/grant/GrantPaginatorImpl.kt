/*
 * Builds the observable for one page of grants filtered by status. The remote page comes from the
 * repository's fetchGrants call, and the local page from the first emission of the cached Realm
 * list. The two are combined so the local page is used when the request fails, and only the first
 * result is emitted.
 */
package ru.galnelio.data.paginator.grant

import io.reactivex.Observable
import javax.inject.Inject

import ru.galnelio.data.model.grant.GrantRealm
import ru.galnelio.data.repositoryimpl.grant.GrantRepositoryImpl

import unnamed.BasePaginator
import unnamed.Either
import unnamed.FunctionMapper
import unnamed.GrantPaginator
import unnamed.GrantRepository
import unnamed.GrantStatusHolder
import unnamed.ObservableCombiner
import unnamed.ObservableMapper
import unnamed.OffsetFunction
import unnamed.PageMappers
import unnamed.ParkingStateMapper
import unnamed.RightValue
import unnamed.SwitchLambda2

class GrantPaginatorImpl @Inject constructor(val grantRepository: GrantRepository)
    : BasePaginator(), GrantPaginator {
    /**
     * Twenty grants per page.
     */
    private val itemsLimit = 20

    override fun buildObservable(pageNumber: Int, params: Either<*, *>): Observable<*> {
        // Without a right-hand value, a default GrantStatusHolder supplies the status. Its
        // `grantStatus` is sent as a string via `toString()`.
        val grantStatusHolder = if (params is RightValue) params.value as GrantStatusHolder else GrantStatusHolder()

        // The cast throws if a different GrantRepository implementation is injected.
        val repository = grantRepository as GrantRepositoryImpl
        val localGrants = ObservableMapper(
                repository.dataProvider.getLocalList(GrantRealm::class.java, null, repository.realmToEntityMapper)
                        .take(1),
                FunctionMapper(22, OffsetFunction(pageNumber, 8)),
                1)

        // Unlike the other paginators, the request is built inside the repository, which is given
        // the offset, limit and status. For example, page 2 asks for offset 20 and limit 20.
        val remoteGrants = ObservableMapper(
                ObservableMapper(
                        repository.fetchGrants((pageNumber - 1) * itemsLimit, itemsLimit, grantStatusHolder.grantStatus.toString()),
                        FunctionMapper(23, PageMappers.GRANTS),
                        1)
                        .let { ObservableCombiner(1, it, FunctionMapper(24, SwitchLambda2(this, 17)), false) },
                FunctionMapper(25, OffsetFunction(pageNumber, 7)),
                1)

        // falls back to the local page when the network request fails
        return ObservableCombiner(2, remoteGrants, FunctionMapper(13, ParkingStateMapper(localGrants, 2)), false)
                .take(1)
    }
}
