package ru.galnelio.domain.usecase.news

import javax.inject.Inject
import ru.galnelio.data.model.news.NewsRealm
import ru.galnelio.data.repositoryimpl.news.NewsRepositoryImpl
import unnamed.Completable
import unnamed.NewsRepository
import unnamed.UseCase

/**
 * Removes the stored news (when the old account's data is cleared).
 */
class RemoveNewsUseCase @Inject constructor(val newsRepository: NewsRepository) : UseCase() {

    /** Deletes every stored news item; the news are not kept per city, so [cityId] selects nothing. */
    fun buildUseCase(cityId: String): Completable =
        (newsRepository as NewsRepositoryImpl).dataProvider.deleteLocal(NewsRealm::class.java, null)
}
