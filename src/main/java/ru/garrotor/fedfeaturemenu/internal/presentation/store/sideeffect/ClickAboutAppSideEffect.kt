package ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEffect
import unnamed.ClickAboutAppAction
import unnamed.MenuOutput
import unnamed.SideEffect

/**
 * The menu item of about the app: its click goes to the menu's output, which opens it (ActionEffect 4).
 */
internal class ClickAboutAppSideEffect @Inject constructor(
    menuOutput: MenuOutput
) : SideEffect(
    ClickAboutAppAction,
    ActionEffect(menuOutput, 4),
    "ClickAboutApp"
)
