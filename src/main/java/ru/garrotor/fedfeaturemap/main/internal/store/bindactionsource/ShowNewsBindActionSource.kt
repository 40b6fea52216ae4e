package ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.news.GetRestApiNewsUseCase
import unnamed.ActionHandlerLambda2
import unnamed.BindActionSource
import unnamed.MultiActionLambda2
import unnamed.ResultMapper

/**
 * Выполняется корутина по получению новостей
 */
internal class ShowNewsBindActionSource @Inject constructor(
    getRestApiNewsUseCase: GetRestApiNewsUseCase
) : BindActionSource(ActionHandlerLambda2.showNewsFilter, MultiActionLambda2(getRestApiNewsUseCase, 7), ResultMapper.cachedMapper)
