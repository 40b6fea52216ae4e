package ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.BindActionKeys
import unnamed.DataLoader
import unnamed.MapStoreKey
import unnamed.SearchFunction
import unnamed.SearchQueryRepository

/**
 * A store action source for observing search query changes.
 *
 * This class observes search query changes using the [SearchQueryRepository]. It converts search
 * query changes into store actions to update the state.
 *
 * @constructor Creates a new instance of the [SearchBindActionSource] class.
 * @param searchQueryRepository The [SearchQueryRepository] instance used to access the search query
 *   repository.
 */
internal class SearchBindActionSource @Inject constructor(
    searchQueryRepository: SearchQueryRepository
) : DataLoader(
    MapStoreKey.search,
    SearchFunction(searchQueryRepository, 1),
    BindActionKeys.search,
)
