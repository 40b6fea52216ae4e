package ru.galnelio.corepayment.internal.presentation.store.sideeffect.abonement

import javax.inject.Inject

import unnamed.EffectNames
import unnamed.PaymentActionFilter
import unnamed.SideEffect

/**
 * Синхронизирует абонементы.
 */
internal class MapToAbonementsSyncedSideEffect @Inject constructor() :
    SideEffect(
        filter = PaymentActionFilter.abonementsSyncedStart,
        action = PaymentActionFilter.abonementsSyncedEnd,
        effectName = EffectNames.abonementsSynced,
    )
