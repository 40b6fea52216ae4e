/*
 * Registers the EXIT_BY_INVALID_RESPONSE key with ActionHandler2, which receives an
 * EffectDispatcher built from the context, the presenter and 13, and runs on the main thread
 * scheduler.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionhandler

import android.content.Context

import javax.inject.Inject

import unnamed.ActionHandler2
import unnamed.EffectDispatcher
import unnamed.RxSchedulers
import unnamed.SessionInfoKeys
import unnamed.ComParkingPresenter

class ExitByInvalidResponseActionHandler @Inject constructor(
    output: ComParkingPresenter,
    context: Context
) : ActionHandler2(
    SessionInfoKeys.EXIT_BY_INVALID_RESPONSE,
    EffectDispatcher(context, output, 13),
    RxSchedulers.mainThread()
)
