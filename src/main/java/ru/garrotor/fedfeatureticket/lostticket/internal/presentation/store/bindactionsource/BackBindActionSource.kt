/*
 * Handles only LostTicketBackAction: the filter passes actions of that type, the epic calls back()
 * on the injected output, and results go to ParkingResultMapper's throw mapper.
 */
package ru.garrotor.fedfeatureticket.lostticket.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.DataLoader
import unnamed.LostTicketBackAction
import unnamed.LostTicketOutput
import unnamed.ParkingResultMapper

class BackBindActionSource @Inject constructor(output: LostTicketOutput) : DataLoader(
    filter = { action: Any? -> action is LostTicketBackAction },
    epic = {
        output.back()
    },
    resultConsumer = ParkingResultMapper.throwMapper()
)
