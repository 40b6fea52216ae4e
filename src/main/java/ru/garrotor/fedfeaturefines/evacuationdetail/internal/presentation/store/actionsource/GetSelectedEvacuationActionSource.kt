/*
 * Builds the action source that loads screen data for one vrp. A screen data supplier receives the
 * cached evacuation lookup, the vrp, resources, the local account use case and the vrp formatter,
 * and its result goes through ResultMapper.CASE_16. The vrp is a plain String constructor
 * argument, so the injection graph must supply it.
 */
package ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.evacuation.GetEvacuationByVrpFromCacheUseCase

import unnamed.ActionSource
import unnamed.ResourceManager
import unnamed.ResultMapper
import unnamed.ScreenDataSupplier
import unnamed.VrpFormatter

class GetSelectedEvacuationActionSource @Inject constructor(
    vrp: String,
    evacuationByVrpFromCacheUseCase: GetEvacuationByVrpFromCacheUseCase,
    getAccountLocalUseCase: GetAccountLocalUseCase,
    resourceManager: ResourceManager,
    vrpFormatter: VrpFormatter
) : ActionSource(
    ScreenDataSupplier(
        evacuationByVrpFromCacheUseCase,
        vrp,
        resourceManager,
        getAccountLocalUseCase,
        vrpFormatter,
        1,
    ),
    ResultMapper.CASE_16,
)
