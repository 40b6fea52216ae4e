/*
 * On AlternativeOption, builds LostTicketParams from the current TicketState inside runCatching. A
 * failed cast or a throwing constructor therefore comes back as a failed Result instead of
 * propagating. ClickLostTicketBindActionSource reacts to the same action.
 */
package ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.AlternativeOption
import unnamed.BaseErrorEvent
import unnamed.LostTicketParams
import unnamed.QueryEffectStore
import unnamed.TicketState

class BuildParamsForLostTicketSideEffect @Inject constructor() :
    QueryEffectStore(
        stateFilter = { action: Any? -> action is AlternativeOption },
        actionFilter = { action: Any? -> action as? AlternativeOption },
        stateActionMapper = { state: Any?, _: Any? -> runCatching { LostTicketParams(state as TicketState) } }
    )
