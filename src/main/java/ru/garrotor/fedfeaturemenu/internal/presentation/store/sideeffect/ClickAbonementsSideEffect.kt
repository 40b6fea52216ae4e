package ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEffect
import unnamed.ClickAbonementsAction
import unnamed.MenuOutput
import unnamed.SideEffect

/**
 * The menu item of the season tickets and permits: its click goes to the menu's output, which opens it (ActionEffect 3).
 */
internal class ClickAbonementsSideEffect @Inject constructor(
    menuOutput: MenuOutput
) : SideEffect(
    ClickAbonementsAction,
    ActionEffect(menuOutput, 3),
    "ClickAbonements"
)
