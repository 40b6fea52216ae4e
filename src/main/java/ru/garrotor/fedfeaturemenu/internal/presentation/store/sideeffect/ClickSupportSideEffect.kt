package ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEffect
import unnamed.ClickSupportAction
import unnamed.MenuOutput
import unnamed.SideEffect

/**
 * The menu item of support (feedback, chat bot, support: the clicked item's type): its click goes to the menu's output, which opens it (ActionEffect 13).
 */
internal class ClickSupportSideEffect @Inject constructor(
    menuOutput: MenuOutput
) : SideEffect(
    ClickSupportAction::class.java,
    ActionEffect(menuOutput, 13),
    "ClickSupport"
)
