/*
 * Hands DataLoader three things: SessionInfoKeys.backActionKey, a side effect built from the
 * injected NewsDetailOutput, and a fixed payload mapper. Dagger creates it through the @Inject
 * constructor.
 */
package ru.garrotor.fedfeaturenews.detailnew.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.SessionInfoKeys
import unnamed.NewsDetailOutput
import unnamed.ResultMapperLambda4
import unnamed.DataLoader
import unnamed.MultiActionLambda2

class BackBindActionSource @Inject constructor(output: NewsDetailOutput) : DataLoader(
    actionKey = SessionInfoKeys.backActionKey,
    sideEffect = MultiActionLambda2(output, 18),
    payloadMapper = ResultMapperLambda4.ignoreErrorTwentyFirst
)
