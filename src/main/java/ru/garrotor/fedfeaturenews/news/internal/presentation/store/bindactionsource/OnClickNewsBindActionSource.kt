/*
 * Registers news item clicks with DataLoader under SessionInfoKeys.ON_CLICK_NEWS. It takes its
 * actions from NewsBindContext's onClickNewsHandler and maps state with
 * StateMapperFunction.ON_CLICK_NEWS.
 */
package ru.garrotor.fedfeaturenews.news.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.DataLoader
import unnamed.NewsBindContext
import unnamed.SessionInfoKeys
import unnamed.StateMapperFunction

internal class OnClickNewsBindActionSource @Inject constructor(
        output: NewsBindContext
) : DataLoader(
        keyLoadData = SessionInfoKeys.ON_CLICK_NEWS,
        actionStreamFactory = output::onClickNewsHandler,
        stateMapperFunction = StateMapperFunction.ON_CLICK_NEWS
)
