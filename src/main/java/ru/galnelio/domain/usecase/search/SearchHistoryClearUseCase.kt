/*
 * Builds a Completable that runs an action on the search history storage, carrying the given
 * params string.
 */
package ru.galnelio.domain.usecase.search

import javax.inject.Inject

import unnamed.ActionHandler3
import unnamed.CompletableFromAction
import unnamed.Completable
import unnamed.SearchHistoryRepository
import unnamed.SearchHistoryStorage
import unnamed.UseCase

class SearchHistoryClearUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository
) : UseCase() {

    fun buildUseCaseObservable(params: String): Completable {
        // The repository must actually be a SearchHistoryStorage, or this cast throws
        // ClassCastException.
        val storage = searchHistoryRepository as SearchHistoryStorage
        val action = ActionHandler3(storage, params, 7)
        return CompletableFromAction(action, 1)
    }
}
