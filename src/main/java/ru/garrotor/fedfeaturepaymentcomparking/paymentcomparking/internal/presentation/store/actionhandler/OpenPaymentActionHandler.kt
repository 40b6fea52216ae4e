/*
 * Registers the OPEN_PAYMENT key the same way as the await-session handler, with the same
 * presenter and main thread scheduler, but passes 1 instead of 0.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionhandler

import javax.inject.Inject

import unnamed.ActionHandler2
import unnamed.ComParkingActionHandler
import unnamed.RxSchedulers
import unnamed.SessionInfoKeys
import unnamed.ComParkingPresenter

class OpenPaymentActionHandler @Inject constructor(
    paymentComParkingOutput: ComParkingPresenter
) : ActionHandler2(
    SessionInfoKeys.OPEN_PAYMENT,
    ComParkingActionHandler(paymentComParkingOutput, 1),
    RxSchedulers.mainThread()
)
