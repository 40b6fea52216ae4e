/*
 * Searches parkomats in the local store. ParkomatRealm rows are loaded through a repository filter
 * and converted by the repository's realm mapper. The list is mapped by the parkomat list mapper,
 * filtered in memory by the text, and finally mapped to results. The text is applied after
 * loading, not in the Realm query.
 */
package ru.galnelio.domain.usecase.search

import io.reactivex.Observable
import javax.inject.Inject

import ru.galnelio.data.mapper.parkomat.ParkomatRealmToEntityMapper
import ru.galnelio.data.model.parkomat.ParkomatRealm

import unnamed.Function1Adapter
import unnamed.Function1Wrapper
import unnamed.Observable4
import unnamed.ObservableMapper
import unnamed.ParkingResultMapper2
import unnamed.ParkomatRepository
import unnamed.ParkomatRepositoryImpl
import unnamed.ParkomatFilterFunction
import unnamed.QueryFunction
import unnamed.UseCase

class SearchParkomatUseCase @Inject constructor(
    private val parkomatRepository: ParkomatRepository
) : UseCase() {

    fun buildUseCaseObservable(params: String?): Observable<*> {
        val repository = parkomatRepository as ParkomatRepositoryImpl
        val filter = ParkomatFilterFunction(repository, 0)
        val mapper: ParkomatRealmToEntityMapper = repository.realmMapper
        val localList: Observable<*> = repository.dataProvider.getLocalList(ParkomatRealm::class.java, filter, mapper)
        val mapped = Observable4(localList, Function1Adapter(16, ParkingResultMapper2.PARKOMAT_LIST_MAPPER), 0)
        // params may be null; it is handed to QueryFunction unchanged.
        val filtered = ObservableMapper(mapped, Function1Wrapper(7, QueryFunction(params, 11)), 1)
        return ObservableMapper(filtered, Function1Wrapper(8, ParkingResultMapper2.PARKOMAT_RESULT_MAPPER), 1)
    }
}
