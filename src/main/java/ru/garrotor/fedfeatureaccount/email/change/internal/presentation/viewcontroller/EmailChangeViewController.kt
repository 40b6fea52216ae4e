/*
 * Wires the email-change store and the MultiStateHelper, passed as the scheduler, into
 * BaseViewController, which supplies all of the controller's behaviour.
 */
package ru.garrotor.fedfeatureaccount.email.change.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.EmailChangeState
import unnamed.EmailChangeStore
import unnamed.MultiStateHelper
import unnamed.ComponentOwner

class EmailChangeViewController(
    emailChangeStatePayload: MultiStateHelper,
    store: EmailChangeStore
) : BaseViewController<EmailChangeState, Any, ComponentOwner>(
    store = store,
    scheduler = emailChangeStatePayload
)
