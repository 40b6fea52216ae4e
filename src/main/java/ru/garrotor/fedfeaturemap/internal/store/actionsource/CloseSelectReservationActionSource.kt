package ru.garrotor.fedfeaturemap.internal.store.actionsource

import javax.inject.Inject
import unnamed.ActionRepository
import unnamed.ActionSource
import unnamed.CloseButtonWebViewAction
import unnamed.MainAction
import unnamed.WebViewCommand

/**
 * Turns every close-button web view action from the repository into the main screen's
 * MainAction.CloseSelectReservation (the CloseSelectReservationActionHandler passes it to the panel),
 * ignoring the action's contents.
 */
class CloseSelectReservationActionSource @Inject constructor(
    actionRepository: ActionRepository
) : ActionSource(
    { actionRepository.listen() },
    { MainAction.CloseSelectReservation() },
)
