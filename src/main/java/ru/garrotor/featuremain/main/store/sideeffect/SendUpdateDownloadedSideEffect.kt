/*
 * Mirrors SendUpdateAvailableSideEffect for SearchAction2.sendUpdateDownloaded: it uses the same
 * UpdateChecker dependency and AppUpdateEffectFactory, but with integer 1 and its own
 * DispatchLambda2 entry.
 */
package ru.garrotor.featuremain.main.store.sideeffect

import javax.inject.Inject

import unnamed.AppUpdateEffectFactory
import unnamed.DispatchLambda2
import unnamed.QueryEffectStore
import unnamed.SearchAction2
import unnamed.UpdateChecker

class SendUpdateDownloadedSideEffect @Inject constructor(
    updateInstanceLoadedRepository: UpdateChecker
) : QueryEffectStore(
    SearchAction2.sendUpdateDownloaded,
    AppUpdateEffectFactory(updateInstanceLoadedRepository, 1),
    DispatchLambda2.sendUpdateDownloaded
)
