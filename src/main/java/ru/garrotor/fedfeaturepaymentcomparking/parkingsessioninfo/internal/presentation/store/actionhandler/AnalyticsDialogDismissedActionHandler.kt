/*
 * Registers a handler under the analytics-dialog-dismissed key, and its main work wraps the
 * dialog-cancel analytics use case in a MultiActionLambda2.
 */
package ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.actionhandler

import javax.inject.Inject
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingSessionInfoDialogCancelUseCase
import unnamed.AbstractQueryHandler
import unnamed.MultiActionLambda2
import unnamed.SessionInfoKeys

/**
 * The handler adds nothing of its own beyond the key and the wrapper around the injected use case.
 */
class AnalyticsDialogDismissedActionHandler @Inject constructor(
    analyticsComParkingSessionInfoDialogCancelUseCase: AnalyticsComParkingSessionInfoDialogCancelUseCase
) : AbstractQueryHandler(
    actionKey = SessionInfoKeys.analyticsDialogDismissed,
    main = MultiActionLambda2(analyticsComParkingSessionInfoDialogCancelUseCase, 20)
)
