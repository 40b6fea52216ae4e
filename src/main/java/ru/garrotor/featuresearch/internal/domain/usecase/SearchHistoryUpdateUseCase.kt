/*
 * A dependency-injected UseCase subclass that exposes its search history repository as a public
 * property.
 */
package ru.garrotor.featuresearch.internal.domain.usecase

import javax.inject.Inject
import unnamed.SearchHistoryRepository
import unnamed.UseCase

class SearchHistoryUpdateUseCase @Inject constructor(val searchHistoryRepository: SearchHistoryRepository) : UseCase()
