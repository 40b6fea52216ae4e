package ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.rateme.CloseRateMeUseCase
import unnamed.ActionHandlerLambda2
import unnamed.BindActionSource
import unnamed.RateMeActionLambda
import unnamed.ResultMapper4

/**
 * Выполняется корутина по подтверждении диалога с оценкой приложения
 */
internal class ConfirmRateMeBindActionSource @Inject constructor(
    closeRateMeUseCase: CloseRateMeUseCase
) : BindActionSource(ActionHandlerLambda2.confirmRateMeFilter, RateMeActionLambda(closeRateMeUseCase, 1), ResultMapper4.confirmRateMe)
