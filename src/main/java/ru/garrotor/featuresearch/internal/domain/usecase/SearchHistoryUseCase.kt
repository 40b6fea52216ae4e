/*
 * An injected UseCase subclass that keeps the search history repository it receives as a public
 * property.
 */
package ru.garrotor.featuresearch.internal.domain.usecase

import javax.inject.Inject
import unnamed.SearchHistoryRepository
import unnamed.UseCase

class SearchHistoryUseCase @Inject constructor(val searchHistoryRepository: SearchHistoryRepository) : UseCase()
