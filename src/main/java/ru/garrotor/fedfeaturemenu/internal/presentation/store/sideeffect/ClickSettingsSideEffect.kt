package ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEffect
import unnamed.ClickSettingsAction
import unnamed.MenuOutput
import unnamed.SideEffect

/**
 * The menu item of the settings: its click goes to the menu's output, which opens it (ActionEffect 12).
 */
internal class ClickSettingsSideEffect @Inject constructor(
    menuOutput: MenuOutput
) : SideEffect(
    ClickSettingsAction,
    ActionEffect(menuOutput, 12),
    "ClickSettings"
)
