/*
 * Returns a Single over stored MapItemRealm results observed through the realm provider, choosing
 * the query by the type of params. A Left holding a list of ids observes a MapItemsIdsQuery keyed
 * by those ids. Any other value observes MapItemsQuery with 2. The stream then passes through
 * sizeFilter and is wrapped in FirstElementSingle.
 */
package ru.galnelio.domain.usecase.mapitem

import io.reactivex.ObservableSource
import io.reactivex.Single
import javax.inject.Inject
import ru.galnelio.data.model.mapitem.MapItemRealm
import unnamed.Either
import unnamed.FilteredObservable
import unnamed.FirstElementSingle
import unnamed.MapItemsIdsQuery
import unnamed.MapItemsQuery
import unnamed.MapItemsRepository
import unnamed.MapItemsRepositoryImpl
import unnamed.PredicateWrapper
import unnamed.RealmProvider
import unnamed.UseCase
import unnamed.UseCaseFunctions

class WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase @Inject constructor(
    val mapItemsRepository: MapItemsRepository
) : UseCase() {
    fun waitForMapItemsNonEmpty(params: Either<*, *>): Single<*> {
        val repository = mapItemsRepository
        val sizeObservable: ObservableSource<*> = when (params) {
            is Either.Left<*> -> {
                // The Left value must be a List, or this cast throws ClassCastException.
                val ids = params.value as List<*>
                val impl = repository as MapItemsRepositoryImpl
                // Builds a "[id]," key for every requested id
                val builder = StringBuilder()
                // For example, ids 5 and 7 give the key "[5],[7],": each id is bracketed and
                // followed by a comma, the last one included.
                for (i in ids.indices) {
                    val id = ids[i]
                    builder.append("[")
                    builder.append(id)
                    builder.append("],")
                }
                val idsKey = builder.toString()
                val idsQuery = MapItemsIdsQuery(impl, idsKey, 0)
                (impl.realmProvider as RealmProvider).observe(MapItemRealm::class.java, idsQuery).toObservable()
            }
            else -> {
                val impl = repository as MapItemsRepositoryImpl
                val allQuery = MapItemsQuery(impl, 2)
                (impl.realmProvider as RealmProvider).observe(MapItemRealm::class.java, allQuery).toObservable()
            }
        }
        val filtered = FilteredObservable(sizeObservable, PredicateWrapper(2, UseCaseFunctions.sizeFilter), 0)
        return FirstElementSingle(filtered)
    }
}
