/*
 * Handles each MarkFeaturePreviewAsViewedAction by giving its featurePreview to
 * MarkFeaturePreviewAsViewedUseCase.markFeaturePreviewAsViewed and then answering with
 * MainAction.NoAction. The use case call runs inside the action lambda before NoAction is
 * returned, and the mapper passes that result on unchanged.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.featurepreview.MarkFeaturePreviewAsViewedUseCase

import unnamed.MainAction
import unnamed.MainState
import unnamed.SideEffect

internal class MarkFeaturePreviewAsViewedSideEffect @Inject constructor(
    markFeaturePreviewAsViewedUseCase: MarkFeaturePreviewAsViewedUseCase
) : SideEffect(
    filterAction = { it: Any? -> it is MainAction.MarkFeaturePreviewAsViewedAction },
    action = { action: MainAction.MarkFeaturePreviewAsViewedAction ->
        markFeaturePreviewAsViewedUseCase.markFeaturePreviewAsViewed(action.featurePreview)
        MainAction.NoAction
    },
    mapper = { it: Any? -> it }
)
