package ru.galnelio.domain.usecase.categories

import javax.inject.Inject

import unnamed.CompletableTask
import unnamed.UseCase
import unnamed.CategoryRepository

/**
 * Removes the stored categories of a city.
 */
class ClearCategoriesUseCase @Inject constructor(
    val categoryRepository: CategoryRepository
) : UseCase() {

    fun buildUseCase(cityId: String): CompletableTask = categoryRepository.deleteAllFromRealm(cityId)
}
