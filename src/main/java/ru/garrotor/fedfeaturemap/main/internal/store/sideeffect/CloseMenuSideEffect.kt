/*
 * Matches each MainAction.CloseMenuAction and answers it with null rather than with a follow-up
 * action; the mapper is identity.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.sideeffect

import javax.inject.Inject

import unnamed.MainAction
import unnamed.MainState
import unnamed.SideEffect

internal class CloseMenuSideEffect @Inject constructor() : SideEffect(
    filterAction = { it: Any? -> it is MainAction.CloseMenuAction },
    action = { null },
    mapper = { it: Any? -> it }
)
