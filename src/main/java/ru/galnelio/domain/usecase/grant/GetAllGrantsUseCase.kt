/*
 * Builds one Single holding all grants: page numbers 0 to 99 are requested strictly in order, the
 * pages are flattened into a single list, and that list runs through two GrantFunctions mappings
 * and a final flat-map dispatched back to this use case.
 */
package ru.galnelio.domain.usecase.grant

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import javax.inject.Inject
import unnamed.DispatchLambda3
import unnamed.Either
import unnamed.FlatMapSource
import unnamed.FlatMappedSingle
import unnamed.GrantFunctions
import unnamed.GrantPageLoader
import unnamed.GrantRepository
import unnamed.GrantStatusHolder
import unnamed.LambdaAdapter
import unnamed.MappingFunction4
import unnamed.MappedSingle
import unnamed.UseCase

/**
 * Get all grants
 */
class GetAllGrantsUseCase
@Inject constructor(val grantRepository: GrantRepository) : UseCase() {

    fun buildUseCaseObservable(params: Either<*, *>): Single<*> {
        val range = Observable.range(0, 100)
        var state = GrantStatusHolder()
        // params must carry a GrantStatusHolder on its right side, or this cast throws
        // ClassCastException.
        state = params.right as GrantStatusHolder
        // pages are loaded one after another until the page filter stops the stream
        val pageMapper = MappingFunction4(18, GrantPageLoader(this, state))
        // concatMap starts page n+1 only after page n completes, which keeps the pages in order.
        val pages = range.concatMap { page -> pageMapper.apply(page) as ObservableSource<Any?> }
        val grants = FlatMapSource(pages, LambdaAdapter(22) { page -> page as Iterable<*> }, 1).toList()
        val mapped = MappedSingle(
            MappedSingle(grants, MappingFunction4(19, GrantFunctions.grantPagesFunction), 1),
            MappingFunction4(20, GrantFunctions.grantListFunction),
            1
        )
        return FlatMappedSingle(mapped, MappingFunction4(21, DispatchLambda3(this, 9)), 0)
    }
}
