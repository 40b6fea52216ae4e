/*
 * Builds the cost-change store only from shared SideEffectLambdas and SideEffectErrorHandlers
 * members, so its injected constructor takes no arguments.
 */
package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.QueryEffectStore
import unnamed.SideEffectErrorHandlers
import unnamed.SideEffectLambdas

internal class MapToCostChangeActionSideEffect @Inject constructor() : QueryEffectStore(
    SideEffectLambdas.mapToCostChangeTransformer,
    SideEffectLambdas.mapToCostChangeMapper,
    SideEffectErrorHandlers.mapToCostChangeErrorHandler
)
