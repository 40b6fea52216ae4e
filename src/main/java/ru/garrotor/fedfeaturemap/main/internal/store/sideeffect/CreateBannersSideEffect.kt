/*
 * Reacts to MainEvent.UpdateBannersEvent rather than to a MainAction, handing the work to an
 * UpdateBannersReducer built with the injected ResourceManager; the identity mapper passes its
 * result on.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.sideeffect

import javax.inject.Inject

import unnamed.MainAction
import unnamed.MainEvent
import unnamed.MainState
import unnamed.ResourceManager
import unnamed.SideEffect
import unnamed.UpdateBannersReducer

internal class CreateBannersSideEffect @Inject constructor(
    resourceManager: ResourceManager,
) : SideEffect(
    filterAction = { it: Any? -> it is MainEvent.UpdateBannersEvent },
    action = UpdateBannersReducer(resourceManager),
    mapper = { it: Any? -> it },
)
