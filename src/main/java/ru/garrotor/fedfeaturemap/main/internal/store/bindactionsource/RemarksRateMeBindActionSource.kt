package ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.rateme.CloseRateMeUseCase
import unnamed.ActionHandlerLambda2
import unnamed.BindActionSource
import unnamed.RateMeActionLambda
import unnamed.ResultMapper4

/**
 * Выполняется корутина по отправлению замечаний в диалоге с оценкой приложения
 */
internal class RemarksRateMeBindActionSource @Inject constructor(
    closeRateMeUseCase: CloseRateMeUseCase
) : BindActionSource(ActionHandlerLambda2.remarksRateMeFilter, RateMeActionLambda(closeRateMeUseCase, 2), ResultMapper4.remarksRateMe)
