/*
 * Registers the back action with DataLoader under SessionInfoKeys.BACK. Its actions come from
 * NewsBindContext's backwardHandler, and state changes go through StateMapperFunction.BACK.
 */
package ru.garrotor.fedfeaturenews.news.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.DataLoader
import unnamed.NewsBindContext
import unnamed.SessionInfoKeys
import unnamed.StateMapperFunction

internal class BackBindActionSource @Inject constructor(
        output: NewsBindContext
) : DataLoader(
        keyLoadData = SessionInfoKeys.BACK,
        actionStreamFactory = output::backwardHandler,
        stateMapperFunction = StateMapperFunction.BACK
)
