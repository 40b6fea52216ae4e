/*
 * Action source whose state comes from ListenWebViewAction over the injected web view action
 * repository, with webViewActionMapper as its error and state mapper.
 */
package ru.garrotor.fedfeaturebankcard.internal.presentation.store.actionsource

import javax.inject.Inject
import unnamed.ActionSource
import unnamed.webViewActionMapper
import unnamed.ListenWebViewAction
import unnamed.WebViewActionRepository

internal class ListenWebViewActionSource @Inject constructor(
    webViewActionRepository: WebViewActionRepository
) : ActionSource(
    stateSupplier = ListenWebViewAction(webViewActionRepository, 17),
    errorAndStateMapper = webViewActionMapper
)
