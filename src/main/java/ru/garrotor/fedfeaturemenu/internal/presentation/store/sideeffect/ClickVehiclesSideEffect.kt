package ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEffect
import unnamed.ClickVehiclesAction
import unnamed.MenuOutput
import unnamed.SideEffect

/**
 * The menu item of the vehicles: its click goes to the menu's output, which opens it (ActionEffect 14).
 */
internal class ClickVehiclesSideEffect @Inject constructor(
    menuOutput: MenuOutput
) : SideEffect(
    ClickVehiclesAction,
    ActionEffect(menuOutput, 14),
    "ClickVehicles"
)
