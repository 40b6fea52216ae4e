/*
 * Binds the update-history action to a MultiEffectLambda that pairs SearchHistoryUpdateUseCase
 * with GetAuthorizedCityUseCase, under BindType.updateSearchHistory. It has the same shape as the
 * clear-history binding, which pairs its clear use case with the same city use case.
 */
package ru.garrotor.featuresearch.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.garrotor.featuresearch.internal.domain.usecase.SearchHistoryUpdateUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.BindType
import unnamed.DataLoader
import unnamed.MultiEffectLambda
import unnamed.SearchAction2

class UpdateSearchHistoryBindActionSource @Inject constructor(
    searchHistoryUpdateUseCase: SearchHistoryUpdateUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : DataLoader(
    SearchAction2.updateSearchHistory,
    MultiEffectLambda(searchHistoryUpdateUseCase, getAuthorizedCityUseCase, 6),
    BindType.updateSearchHistory
)
