/*
 * Side effect with no injected dependencies that selects actions with mapToConfirmDeletionFilter,
 * emits through createSkipEmitter and uses ignoreError as its error mapper.
 */
package ru.garrotor.fedfeaturebankcard.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ActionFilter
import unnamed.createSkipEmitter
import unnamed.mapToConfirmDeletionFilter
import unnamed.ignoreError
import unnamed.QueryEffectStore

internal class MapToConfirmDeletionSideEffect @Inject constructor() : QueryEffectStore(
    actionFilter = ActionFilter.mapToConfirmDeletionFilter,
    stateEmitter = ActionFilter.createSkipEmitter,
    errorMapper = ignoreError
)
