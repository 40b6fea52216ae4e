/*
 * Handles back navigation. It matches SharedDefaultHolder, which the fragment dispatches for both
 * the toolbar arrow and system back, then calls TicketScope.back(). Its mapper yields null instead
 * of an action.
 */
package ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.DataLoader
import unnamed.BaseErrorEvent
import unnamed.SharedDefaultHolder
import unnamed.TicketScope

class BackBindActionSource @Inject constructor(
    output: TicketScope,
) : DataLoader(
    actionFilter = { action: Any? -> action is SharedDefaultHolder },
    dataWrapper = { output.back() },
    mapper = { null },
)
