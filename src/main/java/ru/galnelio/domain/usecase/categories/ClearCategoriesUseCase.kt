/*
 * Turns the category repository's per-city delete into this use case's Completable.
 */
package ru.galnelio.domain.usecase.categories

import io.reactivex.Completable
import javax.inject.Inject

import unnamed.UseCase
import unnamed.CategoryRepository

/**
 * Removes the stored categories of a city.
 */
class ClearCategoriesUseCase @Inject constructor(
    val categoryRepository: CategoryRepository
) : UseCase() {

    /**
     * cityId goes unchanged to deleteAllFromRealm, which builds the Completable; no checks are
     * added here.
     */
    fun buildUseCase(cityId: String): Completable = categoryRepository.deleteAllFromRealm(cityId)
}
