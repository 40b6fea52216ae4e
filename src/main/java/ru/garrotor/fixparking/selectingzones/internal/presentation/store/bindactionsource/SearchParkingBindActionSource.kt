/*
 * Assembles a DataLoader for parking search from injected parts: StateActionFilter.FILTER_MAP as
 * the filter, an ActionEffectLambda2 as the effect, and ErrorMappingLambda.SEARCH_PARKING for
 * errors. The class declares no members, so its behaviour comes entirely from DataLoader and the
 * lambda.
 */
package ru.garrotor.fixparking.selectingzones.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.garrotor.fixparking.selectingzones.internal.domain.usecase.SearchParkingUseCase
import ru.garrotor.fixparking.selectingzones.internal.domain.usecase.SortSearchItemsByDistanceUseCase
import ru.garrotor.fixparking.selectingzones.internal.presentation.ui.SearchItemUiCreator
import ru.galnelio.coreui.helper.SearchHelper
import unnamed.ActionEffectLambda2
import unnamed.DataLoader
import unnamed.ErrorMappingLambda
import unnamed.ResourceManager
import unnamed.StateActionFilter

class SearchParkingBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    searchParkingUseCase: SearchParkingUseCase,
    searchHelper: SearchHelper,
    sortSearchItemsByDistanceUseCase: SortSearchItemsByDistanceUseCase,
    searchItemUiCreator: SearchItemUiCreator
) : DataLoader(
    StateActionFilter.FILTER_MAP,
    ActionEffectLambda2(
        resourceManager,
        searchParkingUseCase,
        searchHelper,
        sortSearchItemsByDistanceUseCase,
        searchItemUiCreator
    ),
    ErrorMappingLambda.SEARCH_PARKING
)
