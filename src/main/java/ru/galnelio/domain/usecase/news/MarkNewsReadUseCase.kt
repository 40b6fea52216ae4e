/*
 * Holds the injected NewsRepository for the UseCase base and declares no methods.
 */
package ru.galnelio.domain.usecase.news

import javax.inject.Inject
import unnamed.NewsRepository
import unnamed.UseCase

class MarkNewsReadUseCase @Inject constructor(val newsRepository: NewsRepository) : UseCase()
