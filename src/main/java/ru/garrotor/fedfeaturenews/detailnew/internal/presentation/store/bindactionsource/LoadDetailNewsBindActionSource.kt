/*
 * Hands DataLoader the load-detail action key, a side effect built from the use cases named for
 * fetching news by id and marking news read, and the detail payload mapper. Dagger supplies both
 * use cases.
 */
package ru.garrotor.fedfeaturenews.detailnew.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.news.GetNewsByIdUseCase
import ru.galnelio.domain.usecase.news.MarkNewsReadUseCase

import unnamed.SessionInfoKeys
import unnamed.DataLoader
import unnamed.PayOutputMapperE
import unnamed.EffectDispatcher

class LoadDetailNewsBindActionSource @Inject constructor(
    getNewsByIdUseCase: GetNewsByIdUseCase,
    markNewsReadUseCase: MarkNewsReadUseCase
) : DataLoader(
    actionKey = SessionInfoKeys.loadDetailNewsActionKey,
    sideEffect = EffectDispatcher(getNewsByIdUseCase, markNewsReadUseCase, 11),
    payloadMapper = PayOutputMapperE.detailNewsPayloadMapper
)
