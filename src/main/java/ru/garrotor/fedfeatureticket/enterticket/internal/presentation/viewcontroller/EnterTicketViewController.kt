/*
 * Ties the ticket store and an enter-ticket state payload to BaseViewController, typed for
 * EnterTicketState, BaseErrorEvent and ComponentOwner, and adds no behaviour of its own.
 */
package ru.garrotor.fedfeatureticket.enterticket.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.BaseErrorEvent
import unnamed.ComponentOwner
import unnamed.EnterTicketState
import unnamed.EnterTicketStatePayload
import unnamed.TicketStore

internal class EnterTicketViewController(
    store: TicketStore,
    statePayload: EnterTicketStatePayload
) : BaseViewController<EnterTicketState, BaseErrorEvent, ComponentOwner>(
    store,
    statePayload
)
