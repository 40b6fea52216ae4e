/*
 * Declares the button click side effect: QueryEffectStore receives
 * ActionFilterLambda2.buttonClicksFilter, an EffectDispatcher built from the ParkingMap output and
 * the payment start analytics use case, and DispatchFunction2.buttonClicks.
 */
package ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentStartFlowUseCase
import unnamed.ActionFilterLambda2
import unnamed.DispatchFunction2
import unnamed.EffectDispatcher
import unnamed.QueryEffectStore
import unnamed.ParkingMap

/**
 * No state is kept here; output and the analytics use case reach EffectDispatcher through this
 * constructor.
 */
internal class HandleButtonClicksSideEffect @Inject constructor(
    output: ParkingMap,
    analyticsComPaymentStartFlowUseCase: AnalyticsComPaymentStartFlowUseCase
) : QueryEffectStore(
    ActionFilterLambda2.buttonClicksFilter,
    EffectDispatcher(output, analyticsComPaymentStartFlowUseCase, 6),
    DispatchFunction2.buttonClicks
)
