/*
 * Declares a side effect for SearchAction2.sendUpdateAvailable, built by AppUpdateEffectFactory
 * from the injected UpdateChecker. SendUpdateDownloadedSideEffect shares this shape but passes 1
 * instead of 0.
 */
package ru.garrotor.featuremain.main.store.sideeffect

import javax.inject.Inject

import unnamed.AppUpdateEffectFactory
import unnamed.DispatchLambda2
import unnamed.QueryEffectStore
import unnamed.SearchAction2
import unnamed.UpdateChecker

class SendUpdateAvailableSideEffect @Inject constructor(
    updateInstanceLoadedRepository: UpdateChecker
) : QueryEffectStore(
    SearchAction2.sendUpdateAvailable,
    AppUpdateEffectFactory(updateInstanceLoadedRepository, 0),
    DispatchLambda2.sendUpdateAvailable
)
