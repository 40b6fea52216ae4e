/*
 * Wires a query side effect in which actions passing closeSelectedTerminalPanelActionFilter reach
 * a MultiActionLambda2 wrapping SelectedTerminalOutput, and closeSelectedTerminalPanelTransform
 * maps the outcome back.
 */
package ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ActionFilterLambda2
import unnamed.MultiActionLambda2
import unnamed.MultiCaseLambda
import unnamed.QueryEffectStore
import unnamed.SelectedTerminalOutput

internal class CloseSelectedTerminalPanelSideEffect @Inject constructor(
    selectedTerminalOutput: SelectedTerminalOutput
) : QueryEffectStore(
    ActionFilterLambda2.closeSelectedTerminalPanelActionFilter,
    MultiActionLambda2(selectedTerminalOutput, 16),
    MultiCaseLambda.closeSelectedTerminalPanelTransform
)
