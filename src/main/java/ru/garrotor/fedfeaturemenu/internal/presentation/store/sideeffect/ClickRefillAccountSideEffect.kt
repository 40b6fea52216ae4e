package ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEffect
import unnamed.ClickRefillAccountAction
import unnamed.MenuOutput
import unnamed.SideEffect

/**
 * The menu item of the refill of the account: its click goes to the menu's output, which opens it (ActionEffect 11).
 */
internal class ClickRefillAccountSideEffect @Inject constructor(
    menuOutput: MenuOutput
) : SideEffect(
    ClickRefillAccountAction,
    ActionEffect(menuOutput, 11),
    "ClickRefillAccount"
)
