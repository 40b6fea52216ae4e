package ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEffect
import unnamed.ClickBankCardAction
import unnamed.MenuOutput
import unnamed.SideEffect

/**
 * The menu item of the bank cards: its click goes to the menu's output, which opens it (ActionEffect 6).
 */
internal class ClickBankCardSideEffect @Inject constructor(
    menuOutput: MenuOutput
) : SideEffect(
    ClickBankCardAction,
    ActionEffect(menuOutput, 6),
    "ClickBankCard"
)
