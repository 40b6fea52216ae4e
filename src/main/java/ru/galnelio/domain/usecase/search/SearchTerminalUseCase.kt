/*
 * Searches terminals in the local store. The Realm filter is chosen from the text, and the
 * matching TerminalRealm rows are loaded and converted by the repository's realm mapper. The list
 * is mapped by the terminal list mapper and then to results.
 */
package ru.galnelio.domain.usecase.search

import io.reactivex.Observable
import javax.inject.Inject

import ru.galnelio.data.model.terminal.TerminalRealm

import unnamed.Function1Adapter
import unnamed.Function1Wrapper
import unnamed.Mapper2
import unnamed.Observable4
import unnamed.ObservableMapper
import unnamed.ParkingResultMapper2
import unnamed.QueryFilterFunction
import unnamed.TerminalFilterFunction
import unnamed.TerminalRepository
import unnamed.TerminalRepositoryImpl
import unnamed.UseCase

class SearchTerminalUseCase @Inject constructor(
    private val terminalRepository: TerminalRepository
) : UseCase() {

    fun buildUseCaseObservable(params: String?): Observable<*> {
        val repository = terminalRepository as TerminalRepositoryImpl
        val allTerminals: Mapper2<*, *> = TerminalFilterFunction(repository, 0)
        // A null text selects the repository's terminal filter. Any non-null text, even an empty
        // one, uses the query filter instead, and the two are not combined.
        val filter: Mapper2<*, *> = if (params != null) QueryFilterFunction(params, 13) else allTerminals
        val localList: Observable<*> = repository.dataProvider.getLocalList(TerminalRealm::class.java, filter, repository.realmMapper)
        val mapped = Observable4(localList, Function1Adapter(17, ParkingResultMapper2.TERMINAL_LIST_MAPPER), 0)
        return ObservableMapper(mapped, Function1Wrapper(9, ParkingResultMapper2.TERMINAL_RESULT_MAPPER), 1)
    }
}
