/*
 * Gives the store an ActionSource that pairs a UiLambda, built from the "ticketNumber" string and
 * 6, with PayOutputMapperE.TICKET.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource

import javax.inject.Inject
import javax.inject.Named

import unnamed.ActionSource
import unnamed.UiLambda
import unnamed.PayOutputMapperE

class GetTicketActionSource @Inject constructor(
    @Named("ticketNumber") ticketNumber: String
) : ActionSource(UiLambda(ticketNumber, 6), PayOutputMapperE.TICKET)
