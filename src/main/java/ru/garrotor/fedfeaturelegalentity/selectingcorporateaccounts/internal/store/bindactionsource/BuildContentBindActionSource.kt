/*
 * Sets up a DataLoader that takes no dependencies, keyed by the corporate update filter and update
 * effect markers and mapped with firstIgnoredError.
 */
package ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.store.bindactionsource

import javax.inject.Inject
import unnamed.DataLoader
import unnamed.MappingFunction3
import unnamed.StateReducerLambda

internal class BuildContentBindActionSource @Inject constructor(
) : DataLoader(
    actionsQuery = StateReducerLambda.CORPORATE_UPDATE_FILTER,
    stateActionMarker = StateReducerLambda.CORPORATE_UPDATE_EFFECT,
    mappingFunction = MappingFunction3.firstIgnoredError,
)
