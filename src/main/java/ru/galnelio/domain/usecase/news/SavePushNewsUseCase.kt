/*
 * Reads the stored NewsRealm list through the news data provider, using a NewsQuery on the current
 * token, a new SortEntry and the repository's mapper. That list, wrapped in FirstElementSingle,
 * goes to a PushQueryFunction holding the push content and notification id, and both are combined
 * as a FlatMappedCompletable.
 */
package ru.galnelio.domain.usecase.news

import io.reactivex.Observable
import javax.inject.Inject
import ru.galnelio.data.mapper.news.NewsRealmToEntityMapper
import ru.galnelio.data.model.news.NewsRealm
import ru.galnelio.data.repositoryimpl.news.NewsRepositoryImpl
import unnamed.FirstElementSingle
import unnamed.FlatMappedCompletable
import unnamed.NewsQuery
import unnamed.NewsRepository
import unnamed.PushNewsParams
import unnamed.PushQueryFunction
import unnamed.SortEntry
import unnamed.TokenProvider
import unnamed.UseCase

class SavePushNewsUseCase @Inject constructor(val newsRepository: NewsRepository) : UseCase() {
    fun savePushNews(params: PushNewsParams): FlatMappedCompletable {
        val impl = newsRepository as NewsRepositoryImpl
        // The token is read here, when savePushNews is called, not when the result is subscribed.
        val token = (impl.preferences as TokenProvider).getToken()
        val sortEntry = SortEntry()
        val query = NewsQuery(token, 6)
        val mapper: NewsRealmToEntityMapper = impl.realmToEntityMapper
        val localList: Observable<*> = impl.dataProvider.getLocalList(NewsRealm::class.java, query, sortEntry, mapper)
        val firstList = FirstElementSingle(localList)
        val notificationId = params.notificationId
        val content = params.content
        val saveAction = PushQueryFunction(impl, content, notificationId)
        return FlatMappedCompletable(firstList, saveAction, 0)
    }
}
