/*
 * Declares a side effect with no dependencies. Both its filter and its effect come from
 * StateActionFilter2, and its result is mapped through CASE_13.
 */
package ru.garrotor.fedfeaturefines.documents.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.ResultMapper10
import unnamed.SideEffect
import unnamed.StateActionFilter2

class MapToChangesSaveActionSideEffect @Inject constructor() :
    SideEffect(
        StateActionFilter2.MAP_TO_CHANGES_SAVE_ACTION_FILTER,
        StateActionFilter2.MAP_TO_CHANGES_SAVE_EFFECT,
        ResultMapper10.CASE_13
    )
