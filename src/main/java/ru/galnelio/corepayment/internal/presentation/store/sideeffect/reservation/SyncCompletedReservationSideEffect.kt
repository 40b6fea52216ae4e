package ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation

import javax.inject.Inject

import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase

import unnamed.ActionEffectHandler
import unnamed.MethodKind
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore

/**
 * Сайд эффект синхронизации броней, завершившихся сегодня
 */
internal class SyncCompletedReservationSideEffect @Inject constructor(
    syncReservationsEndedTodayUseCase: SyncReservationsEndedTodayUseCase
) : QueryEffectStore(
    filter = PaymentFlowLambda.changeReservationFilter,
    handler = ActionEffectHandler(syncReservationsEndedTodayUseCase, 10),
    kind = MethodKind.SYNC_COMPLETED_RESERVATION
)
