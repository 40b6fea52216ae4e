/*
 * Wires a query side effect in which actions passing attachSelectedTerminalActionFilter reach a
 * MultiActionLambda2 wrapping GetTerminalByIdUseCase, and attachSelectedTerminalTransform maps the
 * outcome back.
 */
package ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.galnelio.domain.usecase.terminal.GetTerminalByIdUseCase
import unnamed.ActionFilterLambda2
import unnamed.MultiActionLambda2
import unnamed.MultiCaseLambda
import unnamed.QueryEffectStore

internal class AttachSelectedTerminalSideEffect @Inject constructor(
    getTerminalByIdUseCase: GetTerminalByIdUseCase
) : QueryEffectStore(
    ActionFilterLambda2.attachSelectedTerminalActionFilter,
    MultiActionLambda2(getTerminalByIdUseCase, 15),
    MultiCaseLambda.attachSelectedTerminalTransform
)
