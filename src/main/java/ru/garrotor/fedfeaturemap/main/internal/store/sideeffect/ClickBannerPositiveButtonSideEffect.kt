/*
 * Answers each MainAction.ClickBannerPositiveButtonAction with MarkCurrentBannerAsViewedAction,
 * the same result the negative-button side effect gives, and the mapper passes it on unchanged.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.sideeffect

import javax.inject.Inject

import unnamed.MainAction
import unnamed.MainState
import unnamed.SideEffect

internal class ClickBannerPositiveButtonSideEffect @Inject constructor() :
    SideEffect(
        filterAction = { it: Any? -> it is MainAction.ClickBannerPositiveButtonAction },
        action = { MainAction.MarkCurrentBannerAsViewedAction },
        mapper = { it: Any? -> it },
    )
