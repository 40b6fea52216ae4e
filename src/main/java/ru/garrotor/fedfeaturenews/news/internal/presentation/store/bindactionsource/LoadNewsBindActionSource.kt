/*
 * Sets up the news load under SessionInfoKeys.LOAD_NEWS. DataLoader gets a RemoveAndLoadNewsLambda
 * built from the injected relevance time, the get and remove-not-relevant use cases and the
 * ResourceManager, and its results are mapped by StateMapperFunction.LOAD_NEWS.
 */
package ru.garrotor.fedfeaturenews.news.internal.presentation.store.bindactionsource

import javax.inject.Inject
import javax.inject.Named
import ru.galnelio.domain.usecase.news.GetNewsUseCase
import ru.galnelio.domain.usecase.news.RemoveNotRelevanceNewsUseCase
import unnamed.DataLoader
import unnamed.RemoveAndLoadNewsLambda
import unnamed.ResourceManager
import unnamed.SessionInfoKeys
import unnamed.StateMapperFunction

internal class LoadNewsBindActionSource @Inject constructor(
        @Named("RELEVANCE_NEWS_TIME") relevanceNewsTime: Long,
        getNewsUseCase: GetNewsUseCase,
        removeNotRelevanceNewsUseCase: RemoveNotRelevanceNewsUseCase,
        resourceManager: ResourceManager
) : DataLoader(
        keyLoadData = SessionInfoKeys.LOAD_NEWS,
        actionStreamFactory = RemoveAndLoadNewsLambda(
                relevanceNewsTime,
                getNewsUseCase,
                removeNotRelevanceNewsUseCase,
                resourceManager
        ),
        stateMapperFunction = StateMapperFunction.LOAD_NEWS
)
