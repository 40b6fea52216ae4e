/*
 * Binds the POI search action to an ActionEffectLambda3 over the authorized-city use case, the POI
 * search use case, the distance sorter and the item UI creator. The sorter is the same
 * SortSearchItemsByDistanceUseCase type that the main search binding uses. This lambda takes its
 * integer first, while the other lambdas here take it last.
 */
package ru.garrotor.featuresearch.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.garrotor.featuresearch.internal.domain.usecase.SortSearchItemsByDistanceUseCase
import ru.garrotor.featuresearch.internal.presentation.ui.SearchItemUiCreator
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.searchpoi.SearchPoiUseCase
import unnamed.ActionEffectLambda3
import unnamed.BindType
import unnamed.DataLoader
import unnamed.SearchAction2

internal class SearchPoiBindActionSource @Inject constructor(
    searchPoiUseCase: SearchPoiUseCase,
    sortingUseCaseAdapter: SortSearchItemsByDistanceUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    searchItemUiCreator: SearchItemUiCreator
) : DataLoader(
    SearchAction2.searchPoi,
    ActionEffectLambda3(1, getAuthorizedCityUseCase, searchPoiUseCase, sortingUseCaseAdapter, searchItemUiCreator),
    BindType.searchPoi
)
