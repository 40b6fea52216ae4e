package ru.galnelio.corepayment.internal.presentation.store.sideeffect.expandoption

import javax.inject.Inject

import unnamed.EffectNames
import unnamed.PaymentFlowLambda
import unnamed.SideEffect

/**
 * Синхронизирует льготы.
 */
internal class MapToGrantsSyncedSideEffect @Inject constructor() : SideEffect(
    filter = PaymentFlowLambda.cardRequiredFilter,
    action = PaymentFlowLambda.refreshEffect,
    effectName = EffectNames.grantsSynced,
)
