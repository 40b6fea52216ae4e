/*
 * Matches ScanQrAction, which the fragment dispatches when btnResume is tapped, and calls
 * TicketScope.openScanner(). Its mapper yields null instead of a follow-up action.
 */
package ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.DataLoader
import unnamed.BaseErrorEvent
import unnamed.ScanQrAction
import unnamed.TicketScope

class ClickScannerBindActionSource @Inject constructor(
    output: TicketScope,
) : DataLoader(
    actionFilter = { action: Any? -> action is ScanQrAction },
    dataWrapper = { output.openScanner() },
    mapper = { null },
)
