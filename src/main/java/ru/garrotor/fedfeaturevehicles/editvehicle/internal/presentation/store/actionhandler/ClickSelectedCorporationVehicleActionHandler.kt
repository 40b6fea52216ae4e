package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionhandler

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.ActionMatcherLambda
import unnamed.ActionOutput
import unnamed.ActionOutputEffect

/**
 * Matches actions with accountEqualityMatcher and forwards each one to the injected output,
 * passing index 0.
 */
internal class ClickSelectedCorporationVehicleActionHandler @Inject constructor(
    output: ActionOutput.ClickSelectedCorporationVehicleActionOutput
) : AbstractQueryHandler(
    ActionMatcherLambda.accountEqualityMatcher,
    ActionOutputEffect(output, 0)
)
