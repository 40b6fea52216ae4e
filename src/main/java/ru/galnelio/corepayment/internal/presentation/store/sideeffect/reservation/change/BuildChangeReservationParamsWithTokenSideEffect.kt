package ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.change

import javax.inject.Inject

import unnamed.EmitterEffect
import unnamed.MethodKind
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore

/**
 * Сайд эффект, для создания параметров изменения брони с использованием токена
 */
internal class BuildChangeReservationParamsWithTokenSideEffect @Inject constructor() :
    QueryEffectStore(
        filter = PaymentFlowLambda.changeTokenFilter,
        handler = EmitterEffect.instance,
        kind = MethodKind.BUILD_CHANGE_RESERVATION_TOKEN
    )
