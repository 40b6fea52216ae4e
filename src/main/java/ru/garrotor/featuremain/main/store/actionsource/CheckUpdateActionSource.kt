/*
 * Creates a result source for DispatchLambda2.checkUpdate that hands the injected
 * PlayUpdateManager to ListenWebViewAction and adds no behaviour of its own.
 */
package ru.garrotor.featuremain.main.store.actionsource

import javax.inject.Inject

import unnamed.DispatchLambda2
import unnamed.ListenWebViewAction
import unnamed.ResultSource2
import unnamed.PlayUpdateManager

class CheckUpdateActionSource @Inject constructor(
    updateManager: PlayUpdateManager
) : ResultSource2(
    ListenWebViewAction(updateManager, 11),
    DispatchLambda2.checkUpdate
)
