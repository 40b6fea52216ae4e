package ru.garrotor.fedfeaturemap.main.internal.store.sideeffect

import javax.inject.Inject

import unnamed.MainAction
import unnamed.MainState
import unnamed.SideEffect

/**
 * The banner on show was tapped: the feature preview it showed is marked as viewed
 * (MarkFeaturePreviewAsViewedAction), so it is not offered again.
 */
internal class MarkCurrentBannerAsViewedSideEffect @Inject constructor() : SideEffect(
    filterAction = { state: Any?, action: Any? ->
        action === MainAction.MarkCurrentBannerAsViewedAction && (state as MainState).bannerState.featurePreview != null
    },
    action = { state: Any?, _: Any? -> MainAction.MarkFeaturePreviewAsViewedAction((state as MainState).bannerState.featurePreview) },
    mapper = { it: Any? -> it },
)
