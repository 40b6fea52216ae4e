package ru.galnelio.domain.usecase.search

import io.reactivex.Observable
import java.util.Locale

import javax.inject.Inject

import io.realm.RealmQuery

import ru.galnelio.data.model.parking.ParkingRealm
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl

import unnamed.DispatchLambda3
import unnamed.Function1Adapter
import unnamed.Function1Wrapper
import unnamed.Mapper2
import unnamed.Observable4
import unnamed.ObservableMapper
import unnamed.ParkingRepository
import unnamed.ParkingResultMapper2
import unnamed.PushQueryFunction
import unnamed.SearchParkingsParams
import unnamed.UseCase
import unnamed.ZoneTypeFilterMapper

/**
 * Built by injection with only the parking repository.
 */
class SearchParkingUseBothParamsUseCase @Inject constructor(
    private val parkingRepository: ParkingRepository
) : UseCase() {

    /**
     * Searches the stored parkings as [SearchParkingUseCase] does, but with both params at once:
     * the words of the query (name or zone number, or the address) and, when given, the zone types
     * (the neighbour's types filter, anded to the query). Answers the parkings as search results.
     */
    fun buildUseCaseObservable(params: SearchParkingsParams): Observable<*> {
        val repository = parkingRepository as ParkingRepositoryImpl
        val query = params.searchString.lowercase(Locale.getDefault())
        val words: Array<String>? = if (query.isNotEmpty()) {
            query.split(Regex("\\p{P}?[ \\t\\n\\r]+")).dropLastWhile { it.isEmpty() }.toTypedArray()
        } else {
            null
        }
        val types = params.type
        val filter = object : Mapper2<RealmQuery<*>, RealmQuery<*>> {
            override fun apply(realmQuery: RealmQuery<*>): RealmQuery<*> {
                // An empty query gives every parking of the city, as in SearchParkingUseCase.
                val byWords = if (words != null) PushQueryFunction(repository, words, query, 4).apply(realmQuery) as RealmQuery<*>
                else repository.filterByCity(realmQuery)
                return if (types != null) ZoneTypeFilterMapper(repository, types, 1).apply(byWords) else byWords
            }
        }
        val localList: Observable<*> = repository.dataProvider.getLocalList(ParkingRealm::class.java, filter, repository.realmToEntityMapper)
        val mapped = Observable4(localList, Function1Adapter(15, ParkingResultMapper2.PARKING_LIST_MAPPER), 0)
        return ObservableMapper(mapped, Function1Wrapper(6, DispatchLambda3(this, 17)), 1)
    }
}
