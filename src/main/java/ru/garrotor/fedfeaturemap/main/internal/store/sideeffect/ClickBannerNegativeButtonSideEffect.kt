/*
 * Answers each MainAction.ClickBannerNegativeButtonAction with MarkCurrentBannerAsViewedAction,
 * and the identity mapper passes that result on unchanged.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.sideeffect

import javax.inject.Inject

import unnamed.MainAction
import unnamed.MainState
import unnamed.SideEffect

internal class ClickBannerNegativeButtonSideEffect @Inject constructor() : SideEffect(
    filterAction = { it: Any? -> it is MainAction.ClickBannerNegativeButtonAction }, action = { MainAction.MarkCurrentBannerAsViewedAction }, mapper = { it: Any? -> it },
)
