package ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import unnamed.ActionTypes
import unnamed.CityStateSupplier
import unnamed.ResultSource2

/**
 * Action source for the evacuation feature, built on the actual city from GetActualCityUseCase and
 * mapped through evacuationFeatureMapping.
 */
internal class EvacuationFeatureActionSource @Inject constructor(
    getActualCityUseCase: GetActualCityUseCase
) : ResultSource2(
    stateSupplier = CityStateSupplier(getActualCityUseCase, 2),
    subType = ActionTypes.evacuationFeatureMapping,
) {
    // The source gives a bare Boolean; its own action lets the reducer set its own flag.
    override fun map(item: Any?): Any? = unnamed.EvacuationFeatureEnabledAction(item as Boolean)
}
