/*
 * Binds QueryEffectStore to fixed arguments: the STATE_ACTIVE filter, an ActionEffectLambda3 that
 * receives all four injected helpers, and error-mapping variant15. The class declares no members
 * of its own, so its behaviour lies entirely in those arguments.
 */
package ru.garrotor.fixparking.fixparking.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEffectLambda3
import unnamed.CurrencyProvider
import unnamed.ErrorMappingLambda
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.StateActionFilter
import unnamed.TimeManager
import unnamed.VrpFormatter

class CreateContentSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    timeManager: TimeManager,
    vrpFormatter: VrpFormatter,
    currencyProvider: CurrencyProvider,
) : QueryEffectStore(
    StateActionFilter.STATE_ACTIVE,
    ActionEffectLambda3(14, timeManager, resourceManager, vrpFormatter, currencyProvider),
    ErrorMappingLambda.variant15
)
