/*
 * Registers the OPEN_AWAIT_SESSION_INFO key with ActionHandler2, which receives a
 * ComParkingActionHandler built from the presenter and 0, and runs on the main thread scheduler.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionhandler

import javax.inject.Inject

import unnamed.ActionHandler2
import unnamed.ComParkingActionHandler
import unnamed.RxSchedulers
import unnamed.SessionInfoKeys
import unnamed.ComParkingPresenter

class OpenAwaitSessionInfoActionHandler @Inject constructor(
    paymentComParkingOutput: ComParkingPresenter
) : ActionHandler2(
    SessionInfoKeys.OPEN_AWAIT_SESSION_INFO,
    ComParkingActionHandler(paymentComParkingOutput, 0),
    RxSchedulers.mainThread()
)
