package ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation

import javax.inject.Inject

import ru.galnelio.domain.usecase.reservation.PatchAndGetReservationUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsUseCase

import unnamed.EffectFactory
import unnamed.MethodKind
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore

/**
 * Сайд эффект, который синхронизирует бронь
 * или получает ее изменения
 */
internal class SyncReservationSideEffect @Inject constructor(
    syncReservationsUseCase: SyncReservationsUseCase,
    patchAndGetReservationUseCase: PatchAndGetReservationUseCase
) : QueryEffectStore(
    filter = PaymentFlowLambda.defaultEffect,
    handler = EffectFactory(
        syncReservationsUseCase,
        patchAndGetReservationUseCase,
        22
    ),
    kind = MethodKind.SYNC_RESERVATION
)
