/*
 * Holds the injected category repository in a public final field for a sync step; construction
 * starts no work.
 */
package ru.galnelio.domain.usecase.sync.mapobjects;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.CategoryRepository;

public class SyncCategoriesUseCase extends UseCase {
    public final CategoryRepository categoriesSource;
    @Inject
    public SyncCategoriesUseCase(CategoryRepository categoriesSource){
        this.categoriesSource = categoriesSource;
    }
}
