package ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEffect
import unnamed.ClickFixParkingAction
import unnamed.MenuOutput
import unnamed.SideEffect

/**
 * The menu item of fix parking: its click goes to the menu's output, which opens it (ActionEffect 8).
 */
internal class ClickFixParkingSideEffect @Inject constructor(
    menuOutput: MenuOutput
) : SideEffect(
    ClickFixParkingAction,
    ActionEffect(menuOutput, 8),
    "ClickFixParking"
)
