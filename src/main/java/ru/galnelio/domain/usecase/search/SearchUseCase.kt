package ru.galnelio.domain.usecase.search

import javax.inject.Inject

import io.reactivex.Observable
import io.reactivex.functions.Function3

import ru.galnelio.domain.entity.search.SearchObjectType
import ru.galnelio.domain.entity.zone.ZoneType

import unnamed.SearchParams
import unnamed.SearchParkingsParams
import unnamed.UseCase

/**
 * Groups the parking, parkomat and terminal search use cases under one injected class.
 */
class SearchUseCase @Inject constructor(
    private val searchParkingUseCase: SearchParkingUseCase,
    private val searchParkomatUseCase: SearchParkomatUseCase,
    private val searchTerminalUseCase: SearchTerminalUseCase
) : UseCase() {

    /**
     * The search results (SearchResult) of the type searched for: a parking type lists the parkings
     * of its zone types (the parking search then leaves the text aside), a parkomat or terminal type
     * every parkomat or terminal; with all types, the parkings, parkomats and terminals that match
     * the text, in that order.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildUseCaseObservable(params: SearchParams): Observable<*> {
        val text = params.searchString
        return when (params.searchType) {
            SearchObjectType.PARKING_SIMPLE ->
                searchParkingUseCase.buildUseCaseObservable(SearchParkingsParams(text, listOf(ZoneType.SIMPLE, ZoneType.SIMPLE_GATED)))
            SearchObjectType.PARKING_GATED ->
                searchParkingUseCase.buildUseCaseObservable(SearchParkingsParams(text, listOf(ZoneType.GATED, ZoneType.CLOSED)))
            SearchObjectType.PARKOMAT -> searchParkomatUseCase.buildUseCaseObservable(null)
            SearchObjectType.TERMINAL -> searchTerminalUseCase.buildUseCaseObservable(null)
            else -> Observable.combineLatest(
                searchParkingUseCase.buildUseCaseObservable(SearchParkingsParams(text, null)) as Observable<List<*>>,
                searchParkomatUseCase.buildUseCaseObservable(text) as Observable<List<*>>,
                searchTerminalUseCase.buildUseCaseObservable(text) as Observable<List<*>>,
                Function3<List<*>, List<*>, List<*>, List<*>> { parkings, parkomats, terminals -> parkings + parkomats + terminals }
            )
        }
    }
}
