package ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.store.bindactionsource

import javax.inject.Inject
import unnamed.DataLoader
import unnamed.MappingFunction3
import unnamed.StateReducerLambda

/**
 * Has no dependencies: it turns the organisations' view-model action into the content update
 * through the bind mapper, as the corporate accounts' source of the same name does.
 */
internal class BuildContentBindActionSource @Inject constructor(
) : DataLoader(
    actionsQuery = StateReducerLambda.ORGANISATION_UPDATE_FILTER,
    stateActionMarker = StateReducerLambda.ORGANISATION_UPDATE_EFFECT,
    mappingFunction = MappingFunction3.firstIgnoredError,
)
