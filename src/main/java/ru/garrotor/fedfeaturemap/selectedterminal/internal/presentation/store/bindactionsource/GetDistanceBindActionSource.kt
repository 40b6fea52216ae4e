/*
 * Configures a DataLoader for the selected terminal's distance. distanceActionFilter picks the
 * actions that trigger it. A DistanceCalculatorAction, built from the two location use cases and
 * the injected calculator, does the work. distanceTransform maps its results back into the store.
 * Every dependency comes from the injected constructor, so nothing here holds state of its own.
 */
package ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import ru.galnelio.domain.usecase.location.GetLocationUseCase
import unnamed.ActionFilterLambda2
import unnamed.DataLoader
import unnamed.DistanceCalculator
import unnamed.DistanceCalculatorAction
import unnamed.MultiCaseLambda

internal class GetDistanceBindActionSource @Inject constructor(
    distanceCalculator: DistanceCalculator,
    getLocationUseCase: GetLocationUseCase,
    getLastLocationUseCase: GetLastLocationUseCase
) : DataLoader(
    actionFilter = ActionFilterLambda2.distanceActionFilter,
    actionSource = DistanceCalculatorAction(
        getLocationUseCase,
        getLastLocationUseCase,
        distanceCalculator,
        1
    ), queryTransformMultiCase = MultiCaseLambda.distanceTransform
)
