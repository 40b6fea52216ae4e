/*
 * Builds the store for the date-intervals section from its transformer and error handler, plus an
 * EffectLambda that holds the injected ResourceManager and the argument 0.
 */
package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.EffectLambda
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.SideEffectErrorHandlers
import unnamed.SideEffectLambdas

internal class CreateSectionDateIntervalsSideEffect @Inject constructor(
    resourceManager: ResourceManager
) : QueryEffectStore(
    SideEffectLambdas.createSectionDateIntervalsTransformer,
    EffectLambda(resourceManager, 0),
    SideEffectErrorHandlers.createSectionDateIntervalsErrorHandler
)
