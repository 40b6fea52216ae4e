/*
 * Feeds evacuation data into the store from a supplier built from the actual city and evacuations
 * use cases, tagged with the evacuation request mapping.
 */
package ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsUseCase
import unnamed.ActionTypes
import unnamed.ObservableFactoryLambda
import unnamed.ResultSource2

/**
 * No map override here, so the base class decides how supplied items become actions.
 */
internal class RequestDataEvacuationsActionSource @Inject constructor(
    getActualCityUseCase: GetActualCityUseCase,
    getEvacuationsUseCase: GetEvacuationsUseCase
) : ResultSource2(
    stateSupplier = ObservableFactoryLambda(getActualCityUseCase, getEvacuationsUseCase, 9),
    subType = ActionTypes.requestDataEvacuationsMapping,
)
