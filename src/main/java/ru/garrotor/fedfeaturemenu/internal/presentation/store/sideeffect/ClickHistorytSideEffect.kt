package ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEffect
import unnamed.ClickHistoryAction
import unnamed.MenuOutput
import unnamed.SideEffect

/**
 * The menu item of the payment history: its click goes to the menu's output, which opens it (ActionEffect 9).
 */
internal class ClickHistorytSideEffect @Inject constructor(
    menuOutput: MenuOutput
) : SideEffect(
    ClickHistoryAction,
    ActionEffect(menuOutput, 9),
    "ClickHistoryt"
)
