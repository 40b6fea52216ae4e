/*
 * For actions that pass the exit filter, runs an executor that wraps the evacuation detail output,
 * with results mapped through ResultMapper.CASE_20.
 */
package ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.sideeffects

import javax.inject.Inject

import unnamed.EvacuationDetailOutput
import unnamed.HandleActionEffectExecutor
import unnamed.ResultMapper
import unnamed.SideEffect
import unnamed.StateActionFilter

class ExitSideEffect @Inject constructor(
    evacuationDetailOutput: EvacuationDetailOutput
) : SideEffect(
    StateActionFilter.exitActionFilter,
    HandleActionEffectExecutor(evacuationDetailOutput),
    ResultMapper.CASE_20,
)
