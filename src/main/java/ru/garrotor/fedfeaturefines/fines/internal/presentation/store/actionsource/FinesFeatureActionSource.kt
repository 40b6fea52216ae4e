package ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.ActionTypes
import unnamed.ConfigStreamFactory
import unnamed.ResultSource2

/**
 * Action source for the fines feature, built on the local config from GetConfigLocalUseCase and
 * mapped through finesFeatureMapping.
 */
internal class FinesFeatureActionSource @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase
) : ResultSource2(
    stateSupplier = ConfigStreamFactory(getConfigLocalUseCase, 2),
    subType = ActionTypes.finesFeatureMapping,
) {
    // The source gives a bare Boolean; its own action lets the reducer set its own flag.
    override fun map(item: Any?): Any? = unnamed.FinesFeatureEnabledAction(item as Boolean)
}
