/*
 * Builds a data loader that reacts only to the panel's init and temporary-selection actions. For
 * those, it runs a DistanceCalculatorAction fed by the current-location and last-location use
 * cases and the distance calculator, with case index 0. The transform returns each value
 * unchanged.
 */
package ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import ru.galnelio.domain.usecase.location.GetLocationUseCase
import unnamed.DataLoader
import unnamed.DistanceCalculator
import unnamed.DistanceCalculatorAction
import unnamed.SelectedParkomatAction

class GetDistanceBindActionSource @Inject constructor(
    distanceCalculator: DistanceCalculator,
    getLocationUseCase: GetLocationUseCase,
    getLastLocationUseCase: GetLastLocationUseCase
) : DataLoader(
    filter = { action: Any? ->
        action is SelectedParkomatAction.InitSelectedParkomatAction ||
                action is SelectedParkomatAction.TemporarySelectedParkomatAction
    },
    actionSource = DistanceCalculatorAction(
        locationUseCase = getLocationUseCase,
        lastLocationUseCase = getLastLocationUseCase,
        locationSource = distanceCalculator,
        caseIndex = 0,
    ),
    transform = { it: Any? -> it }
)
