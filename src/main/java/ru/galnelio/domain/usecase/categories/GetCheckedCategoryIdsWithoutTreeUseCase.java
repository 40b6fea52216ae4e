/*
 * Streams the checked category records kept in the local store: the repository's entity provider
 * reads CategoryCheckedRealm entries with a query function and a mapper both bound to the
 * repository, the resulting list is flat-mapped through a CallbackDispatcher, and each result is
 * then mapped through a DispatchFunction.
 */
package ru.galnelio.domain.usecase.categories;

import javax.inject.Inject;

import ru.galnelio.data.model.category.CategoryCheckedRealm;

import unnamed.CategoryRepositoryImpl;
import unnamed.UseCase;
import unnamed.CallbackDispatcher;
import unnamed.ObservableMapper;
import unnamed.DispatchFunction;
import io.reactivex.Observable;
import unnamed.CategoryRepository;
import unnamed.CategoryQueryFunction;
import unnamed.FlatMapSource;
import unnamed.CategoryMapFunction;

public class GetCheckedCategoryIdsWithoutTreeUseCase extends UseCase {

    public final CategoryRepository categoryRepository;

    @Inject
    public GetCheckedCategoryIdsWithoutTreeUseCase(CategoryRepository categoryRepository) {
        this.categoryRepository = categoryRepository;
    }

    public final Observable getCheckedCategoryIds() {
        // The cast requires the injected repository to be a CategoryRepositoryImpl; another
        // implementation throws ClassCastException.
        CategoryRepositoryImpl repository = (CategoryRepositoryImpl) categoryRepository;
        CategoryQueryFunction query = new CategoryQueryFunction(repository, 1);
        CategoryMapFunction mapper = new CategoryMapFunction(repository, 0);
        // The query and mapper share the same repository instance, so the local read sees that
        // repository's state rather than a copy.
        Observable localList = repository.entityProvider.getLocalList(CategoryCheckedRealm.class, query, mapper);
        FlatMapSource flatMapped = new FlatMapSource(localList, new CallbackDispatcher(15), 0);
        return new ObservableMapper(flatMapped, new DispatchFunction(2), 1);
    }
}
