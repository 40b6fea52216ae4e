/*
 * Feeds the four session identifiers into a PagedRequestLambda and pairs it with the getData state
 * mapper as a ResultSource2.
 */
package ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.actionsource

import javax.inject.Inject
import unnamed.PagedRequestLambda
import unnamed.ResultSource2
import unnamed.StateMapperFunction

class GetDataActionSource @Inject constructor(
    parkingId: Int,
    transactionId: Int,
    ticketNumber: String,
    departureTime: String
) : ResultSource2(
    PagedRequestLambda(parkingId, transactionId, ticketNumber, departureTime),
    StateMapperFunction.getData
)
