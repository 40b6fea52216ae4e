package ru.garrotor.fedfeaturemap.internal.store.actionsource

import javax.inject.Inject
import unnamed.ActionRepository
import unnamed.ActionSource
import unnamed.CloseButtonWebViewAction
import unnamed.CloseSelectReservationFlow
import unnamed.WebViewCommand

/**
 * Turns every close-button web view action from the repository into CloseSelectReservationFlow,
 * ignoring the action's contents.
 */
class CloseSelectReservationActionSource @Inject constructor(
    actionRepository: ActionRepository
) : ActionSource(
    { actionRepository.listen() },
    { CloseSelectReservationFlow },
)
