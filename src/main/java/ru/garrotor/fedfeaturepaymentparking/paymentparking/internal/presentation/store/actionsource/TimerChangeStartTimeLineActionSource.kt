/*
 * Builds a result source from a UiLambda over the injected TimeManager, paired with
 * TIMER_CHANGE_START_TIME_LINE_MAPPER.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource

import android.annotation.SuppressLint

import javax.inject.Inject

import unnamed.ResultSource2
import unnamed.SwitchLambda
import unnamed.TimeManager
import unnamed.UiLambda

/**
 * CheckResult is suppressed for the whole class, which silences lint warnings about ignored return
 * values.
 */
@SuppressLint("CheckResult")
internal class TimerChangeStartTimeLineActionSource @Inject constructor(
    timeManager: TimeManager
) : ResultSource2(
    UiLambda(timeManager, 12),
    SwitchLambda.TIMER_CHANGE_START_TIME_LINE_MAPPER
)
