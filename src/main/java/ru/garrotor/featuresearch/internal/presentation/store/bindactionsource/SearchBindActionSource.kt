/*
 * Binds the main search action to an ActionEffectLambda2 built from five injected collaborators:
 * the search helper, the search use case, the distance sorter, the resource manager and the item
 * UI creator. The class is internal, so it can be injected only within this module.
 */
package ru.garrotor.featuresearch.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.garrotor.featuresearch.internal.domain.usecase.SortSearchItemsByDistanceUseCase
import ru.garrotor.featuresearch.internal.presentation.ui.SearchItemUiCreator
import ru.galnelio.coreui.helper.SearchHelper
import ru.galnelio.domain.usecase.search.SearchUseCase
import unnamed.ActionEffectLambda2
import unnamed.BindType
import unnamed.DataLoader
import unnamed.ResourceManager
import unnamed.SearchAction2

/**
 * The lambda takes its arguments in a different order from the constructor, so keep that order
 * when adding or removing a dependency.
 */
internal class SearchBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    searchUseCase: SearchUseCase,
    searchHelper: SearchHelper,
    sortSearchItemsByDistanceUseCase: SortSearchItemsByDistanceUseCase,
    searchItemUiCreator: SearchItemUiCreator
) : DataLoader(
    SearchAction2.search,
    ActionEffectLambda2(
        searchHelper,
        searchUseCase,
        sortSearchItemsByDistanceUseCase,
        resourceManager,
        searchItemUiCreator,
        0
    ),
    BindType.search
)
