package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionhandler

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.ActionEffectFactory
import unnamed.ActionMatcherLambda
import unnamed.ActionOutput

/**
 * Matches actions with accountEqualityMatcher and forwards each one to the injected output,
 * passing index 0.
 */
internal class ClickSelectedCorporationVehicleActionHandler @Inject constructor(
    output: ActionOutput.ClickSelectedCorporationVehicleActionOutput
) : AbstractQueryHandler(
    ActionMatcherLambda.accountEqualityMatcher,
    ActionEffectFactory.ActionOutputEffect(output, 0)
)
