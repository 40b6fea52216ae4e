/*
 * Wires the injected ClickOutput and the menuClick reducer from MapLiteReducers into an
 * AbstractQueryHandler, adding no behaviour of its own.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionhandler

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.ActionHandlerLambda
import unnamed.ClickOutput
import unnamed.MapLiteReducers

internal class MenuClickActionHandler @Inject constructor(
    output: ClickOutput
): AbstractQueryHandler(
    reducer = MapLiteReducers.menuClick,
    outputProcessor = ActionHandlerLambda(output, 0),
)
