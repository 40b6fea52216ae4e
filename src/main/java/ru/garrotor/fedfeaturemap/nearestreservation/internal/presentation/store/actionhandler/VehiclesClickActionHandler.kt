/*
 * Same shape as MenuClickActionHandler, but with the vehiclesClick reducer and integer argument 1
 * passed to ActionHandlerLambda alongside the injected ClickOutput.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionhandler

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.ActionHandlerLambda
import unnamed.ClickOutput
import unnamed.MapLiteReducers

internal class VehiclesClickActionHandler @Inject constructor(
    output: ClickOutput
): AbstractQueryHandler(
    reducer = MapLiteReducers.vehiclesClick,
    outputProcessor = ActionHandlerLambda(output, 1)
)
