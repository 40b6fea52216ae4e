package ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.rateme.CloseRateMeUseCase
import unnamed.ActionHandlerLambda2
import unnamed.BindActionSource
import unnamed.RateMeActionLambda
import unnamed.ResultMapper4

/**
 * Выполняется корутина по закрытию диалога с оценкой приложения
 */
internal class CloseRateMeBindActionSource @Inject constructor(
    closeRateMeUseCase: CloseRateMeUseCase
) : BindActionSource(ActionHandlerLambda2.closeRateMeFilter, RateMeActionLambda(closeRateMeUseCase, 0), ResultMapper4.closeRateMe)
