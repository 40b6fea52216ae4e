/*
 * Feeds the click flow named "retryClickFlow", wrapped with the injected coroutine scope in an
 * ObservableSupplier, into ResultSource2 with the RETRY_PHOTO_CLICK mapper; the class only wires
 * these together.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionsource

import javax.inject.Inject
import javax.inject.Named
import unnamed.ChangesFlow
import unnamed.BasePhotoAction
import unnamed.FineDetailState
import unnamed.ObservableSupplier
import unnamed.ResultMapper10
import unnamed.ResultSource2
import kotlinx.coroutines.CoroutineScope

internal class ClickRetryPhotoActionSource @Inject constructor(
    @Named("retryClickFlow") clickFlow: ChangesFlow,
    coroutineScope: CoroutineScope,
) : ResultSource2(
    ObservableSupplier(coroutineScope, clickFlow, 0),
    ResultMapper10.RETRY_PHOTO_CLICK
)
