/*
 * Builds a result source for DispatchLambda2.checkVpn from a MainMenuLambda that gets the Android
 * Context, the VPN check and explanatory-note use cases, and the ResourceManager.
 */
package ru.garrotor.featuremain.main.store.actionsource

import android.content.Context

import javax.inject.Inject

import ru.galnelio.domain.usecase.vpn.CheckVpnEnableUseCase
import ru.galnelio.domain.usecase.vpn.IsNeedShowVpnExplanatoryNoteUseCase

import unnamed.DispatchLambda2
import unnamed.MainMenuLambda
import unnamed.ResourceManager
import unnamed.ResultSource2

/**
 * MainMenuLambda takes its integer first, ahead of the dependencies, and resourceManager last, so
 * keep that order when changing arguments.
 */
class CheckVpnActionSource @Inject constructor(
    resourceManager: ResourceManager,
    context: Context,
    checkVpnEnableUseCase: CheckVpnEnableUseCase,
    isNeedShowVpnExplanatoryNoteUseCase: IsNeedShowVpnExplanatoryNoteUseCase
) : ResultSource2(
    MainMenuLambda(
        2,
        context,
        checkVpnEnableUseCase,
        isNeedShowVpnExplanatoryNoteUseCase,
        resourceManager
    ),
    DispatchLambda2.checkVpn
)
