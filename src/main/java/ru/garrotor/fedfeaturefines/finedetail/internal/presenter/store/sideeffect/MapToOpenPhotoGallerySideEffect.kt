/*
 * Builds the SideEffect that pairs the open-photo-gallery filter with a handler given only the
 * ResourceManager, and reports success under openPhotoGalleryType.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect

import javax.inject.Inject

import unnamed.ActionTypes
import unnamed.EffectLambda
import unnamed.ResourceManager
import unnamed.SideEffect
import unnamed.StateActionFilter2

internal class MapToOpenPhotoGallerySideEffect @Inject constructor(
    resourceManager: ResourceManager,
) : SideEffect(
    filterOnAction = StateActionFilter2.openPhotoGalleryFilter,
    handleEffect = EffectLambda(resourceManager, 1),
    actionOnSuccess = ActionTypes.openPhotoGalleryType
)
