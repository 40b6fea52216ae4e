/*
 * Searches the locally stored parkings. The query is lowercased and a Realm filter is chosen from
 * its words and the zone types. The data provider loads the matching ParkingRealm rows as
 * entities. The list is then mapped by the parking list mapper and passed through a step bound to
 * this use case.
 */
package ru.galnelio.domain.usecase.search

import io.reactivex.Observable
import java.util.Locale

import javax.inject.Inject

import ru.galnelio.data.model.parking.ParkingRealm
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl

import unnamed.DispatchLambda3
import unnamed.Function1Adapter
import unnamed.Function1Wrapper
import unnamed.Mapper2
import unnamed.Observable4
import unnamed.ObservableMapper
import unnamed.ParkingQueryFunction
import unnamed.ParkingRepository
import unnamed.ParkingResultMapper2
import unnamed.PushQueryFunction
import unnamed.SearchParkingsParams
import unnamed.UseCase
import unnamed.ZoneTypeFilterMapper

class SearchParkingUseCase @Inject constructor(
    private val parkingRepository: ParkingRepository
) : UseCase() {

    fun buildUseCaseObservable(params: SearchParkingsParams): Observable<*> {
        val repository = parkingRepository as ParkingRepositoryImpl
        val query = params.searchString.lowercase(Locale.getDefault())
        // Words of the query, split at whitespace optionally preceded by punctuation
        val words: Array<String>? = if (query.isNotEmpty()) {
            // For example, "main st. 5" splits into "main", "st" and "5". "abc, " gives "abc" plus
            // an empty last part, which dropLastWhile removes.
            query.split(Regex("\\p{P}?[ \\t\\n\\r]+")).dropLastWhile { it.isEmpty() }.toTypedArray()
        } else {
            null
        }
        val allParkings: Mapper2<*, *> = ParkingQueryFunction(repository, 3)
        val types = params.type
        // The words are used only when no zone types are given. An empty query with no types falls
        // back to the all-parkings filter.
        val queryFilter: Mapper2<*, *> = if (words != null && types == null) PushQueryFunction(repository, words, query, 4) else allParkings
        // Zone types take priority: when types are non-null, only the zone-type filter applies,
        // and the search words are not used at all.
        val filter: Mapper2<*, *> = if (types != null) ZoneTypeFilterMapper(repository, types, 1) else queryFilter
        val localList: Observable<*> = repository.dataProvider.getLocalList(ParkingRealm::class.java, filter, repository.realmToEntityMapper)
        val mapped = Observable4(localList, Function1Adapter(15, ParkingResultMapper2.PARKING_LIST_MAPPER), 0)
        val handler = DispatchLambda3(this, 17)
        return ObservableMapper(mapped, Function1Wrapper(6, handler), 1)
    }
}
