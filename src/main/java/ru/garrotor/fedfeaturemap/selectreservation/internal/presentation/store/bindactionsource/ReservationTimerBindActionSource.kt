/*
 * Gives DataLoader the IS_RESERVATION_TIMER filter, an EffectDispatcher built from the time
 * manager and a scheduler, and RESERVATION_TIMER_ERROR.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.CityParkingFunction
import unnamed.DataLoader
import unnamed.EffectDispatcher
import unnamed.ReservationEffectLambda
import unnamed.Scheduler
import unnamed.TimeManager

/**
 * uiScheduler passes unchanged into EffectDispatcher; which scheduler it is depends on the binding
 * that supplies Scheduler.
 */
internal class ReservationTimerBindActionSource @Inject constructor(
    timerManager: TimeManager,
    uiScheduler: Scheduler
) : DataLoader(
    ReservationEffectLambda.IS_RESERVATION_TIMER,
    // the number selects the variant of the shared effect
    EffectDispatcher(timerManager, uiScheduler, 8),
    CityParkingFunction.RESERVATION_TIMER_ERROR
)
