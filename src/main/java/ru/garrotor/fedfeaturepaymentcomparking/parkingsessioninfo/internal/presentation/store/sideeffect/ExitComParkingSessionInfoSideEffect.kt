/*
 * A side effect under the exitComParkingSessionInfo key, built from an EffectDispatcher that holds
 * both the screen output and the session-out analytics use case, together with the matching state
 * mapper.
 */
package ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingSessionOutUseCase
import unnamed.ComParkingSessionInfoOutput
import unnamed.EffectDispatcher
import unnamed.QueryEffectStore
import unnamed.SessionInfoKeys
import unnamed.StateMapperFunction

/**
 * Only the two injected dependencies vary here; the key, the mapper and the dispatcher argument
 * are fixed.
 */
class ExitComParkingSessionInfoSideEffect @Inject constructor(
    comParkingSessionInfoOutput: ComParkingSessionInfoOutput,
    analyticsComParkingSessionOutUseCase: AnalyticsComParkingSessionOutUseCase
) : QueryEffectStore(
    SessionInfoKeys.exitComParkingSessionInfo,
    EffectDispatcher(
        comParkingSessionInfoOutput,
        analyticsComParkingSessionOutUseCase,
        12
    ),
    StateMapperFunction.exitComParkingSessionInfo
)
