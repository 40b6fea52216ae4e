package ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.change

import javax.inject.Inject

import unnamed.MethodKind
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore
import unnamed.ReservationEffect
import unnamed.ResourceManager

/**
 * Сайд эффект, для создания параметров изменения
 * брони для оплаты с помощью банковской карты
 */
internal class BuildChangeReservationParamsForBankCardSideEffect @Inject constructor(
    resourceManager: ResourceManager
) : QueryEffectStore(
    filter = PaymentFlowLambda.changeBankCardFilter,
    handler = ReservationEffect(resourceManager),
    kind = MethodKind.BUILD_CHANGE_RESERVATION_BANK_CARD
)
