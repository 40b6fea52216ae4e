/*
 * Binds the search-history action to a MultiEffectLambda that pairs this module's
 * SearchHistoryUseCase with SearchItemUiCreator, under BindType.searchHistory. Unlike the clear
 * and update bindings, it takes no city use case.
 */
package ru.garrotor.featuresearch.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.garrotor.featuresearch.internal.domain.usecase.SearchHistoryUseCase
import ru.garrotor.featuresearch.internal.presentation.ui.SearchItemUiCreator
import unnamed.BindType
import unnamed.DataLoader
import unnamed.MultiEffectLambda
import unnamed.SearchAction2

internal class SearchHistoryBindActionSource @Inject constructor(
    searchHistoryUseCase: SearchHistoryUseCase,
    searchItemUiCreator: SearchItemUiCreator
) : DataLoader(
    SearchAction2.searchHistory,
    MultiEffectLambda(searchHistoryUseCase, searchItemUiCreator, 5),
    BindType.searchHistory
)
