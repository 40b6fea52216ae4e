/*
 * Binds the create-categories action to a UseCaseLambda built over
 * GetAvailableSearchObjectsTypesUseCase, registered under BindType.createCategories. The
 * SearchAction2 entry and the BindType share one name, and the other bindings here follow the same
 * pattern.
 */
package ru.garrotor.featuresearch.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.search.GetAvailableSearchObjectsTypesUseCase
import unnamed.BindType
import unnamed.DataLoader
import unnamed.SearchAction2
import unnamed.UseCaseLambda

class CreateCategoriesBindActionSource @Inject constructor(
    getAvailableSearchObjectsTypesUseCase: GetAvailableSearchObjectsTypesUseCase
) : DataLoader(
    SearchAction2.createCategories,
    UseCaseLambda(getAvailableSearchObjectsTypesUseCase, 8),
    BindType.createCategories
)
