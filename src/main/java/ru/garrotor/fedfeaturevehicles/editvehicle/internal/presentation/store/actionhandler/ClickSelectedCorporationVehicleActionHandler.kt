package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionhandler

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.ActionMatcherLambda
import unnamed.ActionOutput
import unnamed.ActionOutputEffect
import unnamed.OnBackResult

/**
 * Matches the legal entity vehicle's click (OnBackResult) and forwards each one to the injected output,
 * passing index 0.
 */
internal class ClickSelectedCorporationVehicleActionHandler @Inject constructor(
    output: ActionOutput.ClickSelectedCorporationVehicleActionOutput
) : AbstractQueryHandler(
    // The legal entity vehicle's row click (EditVehicleClickListener 1); accountEqualityMatcher (kind 22) compares accounts.
    OnBackResult,
    ActionOutputEffect(output, 0)
)
