/*
 * Wraps the lost-ticket store in BaseViewController with a null state payload, typed for
 * LostTicketState, LostTicketEvent and ComponentOwner.
 */
package ru.garrotor.fedfeatureticket.lostticket.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.LostTicketEvent
import unnamed.LostTicketState
import unnamed.LostTicketStore

internal class LostTicketViewController(
    store: LostTicketStore
) : BaseViewController<LostTicketState, LostTicketEvent, ComponentOwner>(
    store,
    null
)
