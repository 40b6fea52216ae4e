/*
 * Turns CostRequested into CostParamsBuilt, which carries the current TicketState and is the only
 * action GetCostBindActionSource accepts. The incoming action is ignored, and any state other than
 * a TicketState makes the cast throw.
 */
package ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.CostParamsBuilt
import unnamed.CostRequested
import unnamed.BaseErrorEvent
import unnamed.QueryEffectStore
import unnamed.TicketState

class BuildParamsForCostSideEffect @Inject constructor() :
    QueryEffectStore(
        stateFilter = { action: Any? -> action is CostRequested },
        actionFilter = { action: Any? -> action as? CostRequested },
        stateActionMapper = { state: Any?, _: Any? -> CostParamsBuilt(state as TicketState) }
    )
