/*
 * Matches AlternativeOption, which the fragment dispatches from the lost-ticket link, and calls
 * TicketScope.openLostTicket(). Its mapper yields null. BuildParamsForLostTicketSideEffect reacts
 * to the same action.
 */
package ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.AlternativeOption
import unnamed.DataLoader
import unnamed.BaseErrorEvent
import unnamed.TicketScope

class ClickLostTicketBindActionSource @Inject constructor(
    output: TicketScope,
) : DataLoader(
    actionFilter = { action: Any? -> action is AlternativeOption },
    dataWrapper = { output.openLostTicket() },
    mapper = { null },
)
