/*
 * Configures a QueryEffectStore for the total-cost section; its effect generator is a
 * StateActionLambda3 constructed from the currency resolver and resources rather than a prebuilt
 * shared member.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.CurrencyResolver
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.StateActionLambda
import unnamed.StateActionLambda3
import unnamed.ZoneMapperLambda

internal class CreateSectionTotalCostSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    currencyProvider: CurrencyResolver
) : QueryEffectStore(
    filter = StateActionLambda.totalCostFilter,
    effectGenerator = StateActionLambda3(
        currencyProvider,
        resourceManager
    ),
    errorMapper = ZoneMapperLambda.totalCostMapper
)
