package ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import ru.galnelio.domain.usecase.location.GetLocationUseCase
import unnamed.DataLoader
import unnamed.DistanceCalculator
import unnamed.DistanceCalculatorAction
import unnamed.SelectedParkomatAction

/**
 * Distance is recalculated only for InitSelectedParkomatAction and
 * TemporarySelectedParkomatAction. Other actions pass the filter step untouched and trigger no
 * location request. Results pass through unchanged.
 */
class GetDistanceBindActionSource @Inject constructor(
    distanceCalculator: DistanceCalculator,
    getLocationUseCase: GetLocationUseCase,
    getLastLocationUseCase: GetLastLocationUseCase
) : DataLoader(
    filter = {
        it is SelectedParkomatAction.InitSelectedParkomatAction ||
                it is SelectedParkomatAction.TemporarySelectedParkomatAction
    },
    actionSource = DistanceCalculatorAction(
        getLocationUseCase = getLocationUseCase,
        getLastLocationUseCase = getLastLocationUseCase,
        distanceCalculator = distanceCalculator,
    ),
    transform = { it: Any? -> it }
)
