package ru.galnelio.domain.usecase.news

import io.realm.RealmQuery
import javax.inject.Inject
import ru.galnelio.data.model.news.NewsRealm
import ru.galnelio.data.repositoryimpl.news.NewsRepositoryImpl
import unnamed.NewsRepository
import unnamed.UseCase

/**
 * Marks a stored news item as closed, so it is not offered on the main screen again.
 */
class MarkNewsClosedUseCase @Inject constructor(val newsRepository: NewsRepository) : UseCase() {

    /** Sets the stored news item [id] closed; it returns once the store is written. */
    fun markNewsClosed(id: Int) {
        (newsRepository as NewsRepositoryImpl).dataProvider.updateLocal(
            NewsRealm::class.java,
            { query: RealmQuery<*> -> query.equalTo("id", id) },
            { item: Any? -> (item as NewsRealm).setClosed(true) }
        ).blockingAwait()
    }
}
