/*
 * Builds the SideEffect for UI updates from three parts: the update-UI filter, a handler holding
 * the ResourceManager and FineMapper, and updateUiType as its success action.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect

import javax.inject.Inject

import ru.galnelio.corepresentation.mapper.fine.FineMapper

import unnamed.ActionTypes
import unnamed.MultiEffectLambda
import unnamed.ResourceManager
import unnamed.SideEffect
import unnamed.StateActionFilter2

internal class UpdateFineDetailUiSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    fineMapper: FineMapper,
) : SideEffect(
    filterOnAction = StateActionFilter2.updateUiFilter,
    handleEffect = MultiEffectLambda(resourceManager, fineMapper, 19),
    actionOnSuccess = ActionTypes.updateUiType
)
