/*
 * Configures a QueryEffectStore for the zone section, passing an Android Context to ActionEpic
 * with tag 27 alongside the zone-section filter and mapper.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import android.content.Context

import javax.inject.Inject

import unnamed.ActionEpic
import unnamed.QueryEffectStore
import unnamed.StateActionLambda
import unnamed.ZoneMapperLambda

/**
 * Public, unlike most classes here, so it can be injected from outside the module.
 */
class CreateSectionZoneSideEffect @Inject constructor(
    context: Context
) : QueryEffectStore(
    filter = StateActionLambda.zoneSectionFilter,
    // the trailing number selects the body of the shared lambda class
    effectGenerator = ActionEpic(
        context,
        27
    ),
    errorMapper = ZoneMapperLambda.zoneSectionMapper
)
