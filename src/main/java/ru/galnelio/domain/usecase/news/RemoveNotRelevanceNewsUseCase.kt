package ru.galnelio.domain.usecase.news

import javax.inject.Inject
import unnamed.NewsRepository
import unnamed.UseCase

/**
 * Removes the stored news that are older than the news screen keeps them.
 */
class RemoveNotRelevanceNewsUseCase @Inject constructor(val newsRepository: NewsRepository) : UseCase() {

    /** Deletes the stored news saved more than [relevanceTime] ms ago. */
    operator fun invoke(relevanceTime: Long): io.reactivex.Completable =
        newsRepository.removeNewsOlderThan(System.currentTimeMillis() - relevanceTime)
}
