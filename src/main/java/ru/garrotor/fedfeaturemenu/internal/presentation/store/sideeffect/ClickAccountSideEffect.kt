package ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEffect
import unnamed.ClickAccountAction
import unnamed.MenuOutput
import unnamed.SideEffect

/**
 * The menu item of the profile: its click goes to the menu's output, which opens it (ActionEffect 5).
 */
internal class ClickAccountSideEffect @Inject constructor(
    menuOutput: MenuOutput
) : SideEffect(
    ClickAccountAction,
    ActionEffect(menuOutput, 5),
    "ClickAccount"
)
