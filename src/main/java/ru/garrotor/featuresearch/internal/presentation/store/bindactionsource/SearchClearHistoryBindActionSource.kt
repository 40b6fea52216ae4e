/*
 * Binds the clear-history action to a MultiEffectLambda that combines SearchHistoryClearUseCase
 * with GetAuthorizedCityUseCase, so both reach the loader together. It is registered under
 * BindType.searchClearHistory.
 */
package ru.garrotor.featuresearch.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.search.SearchHistoryClearUseCase
import unnamed.BindType
import unnamed.DataLoader
import unnamed.MultiEffectLambda
import unnamed.SearchAction2

class SearchClearHistoryBindActionSource @Inject constructor(
    searchHistoryClearUseCase: SearchHistoryClearUseCase,
    getCurrentCityUseCase: GetAuthorizedCityUseCase
) : DataLoader(
    SearchAction2.searchClearHistory,
    MultiEffectLambda(searchHistoryClearUseCase, getCurrentCityUseCase, 4),
    BindType.searchClearHistory
)
