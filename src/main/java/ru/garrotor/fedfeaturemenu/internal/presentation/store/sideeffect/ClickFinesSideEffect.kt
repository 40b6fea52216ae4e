package ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEffect
import unnamed.ClickFinesAction
import unnamed.MenuOutput
import unnamed.SideEffect

/**
 * The menu item of the fines and evacuations: its click goes to the menu's output, which opens it (ActionEffect 7).
 */
internal class ClickFinesSideEffect @Inject constructor(
    menuOutput: MenuOutput
) : SideEffect(
    ClickFinesAction,
    ActionEffect(menuOutput, 7),
    "ClickFines"
)
