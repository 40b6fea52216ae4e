package ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEffect
import unnamed.ClickNotificationAction
import unnamed.MenuOutput
import unnamed.SideEffect

/**
 * The menu item of the news: its click goes to the menu's output, which opens it (ActionEffect 10).
 */
internal class ClickNotificationSideEffect @Inject constructor(
    menuOutput: MenuOutput
) : SideEffect(
    ClickNotificationAction,
    ActionEffect(menuOutput, 10),
    "ClickNotification"
)
