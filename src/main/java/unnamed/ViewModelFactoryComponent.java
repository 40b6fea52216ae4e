/*
 * Builds a chain of providers at construction from a module and an owner. repositoryProvider comes
 * from owner dependency 1. Two StoreActionFactory instances read that repository. useCaseProvider
 * combines them with owner dependency 0, and viewModelProvider is built from the use case. Each
 * step is wrapped by ScopedProviders.wrap and needs the providers before it, which fixes the
 * statement order.
 */
package unnamed;

import javax.inject.Provider;

public final class ViewModelFactoryComponent implements ViewModelFactory {
  public Provider repositoryProvider;

  public Provider useCaseProvider;

  public Provider viewModelProvider;

  public final ViewModelOwner owner;

  public ViewModelFactoryComponent(ScreenModule2 screenModuleParam, ViewModelOwner ownerParam) {
    this.owner = ownerParam;
    OwnerDependencyProvider ownerDependency1 = new OwnerDependencyProvider(ownerParam, 1);
    Provider repository = ScopedProviders.wrap(new ModuleBoundFactory(screenModuleParam, ownerDependency1, 0));
    this.repositoryProvider = repository;
    StoreActionFactory storeAction19 = new StoreActionFactory(repository, 19);
    StoreActionFactory storeAction20 = new StoreActionFactory(repository, 20);
    OwnerDependencyProvider ownerDependency0 = new OwnerDependencyProvider(ownerParam, 0);
    Provider useCase = this.useCaseProvider = ScopedProviders.wrap(
        new ModuleThreeInputFactory(screenModuleParam, storeAction19, storeAction20, ownerDependency0, 17));
    this.viewModelProvider = ScopedProviders.wrap(new ModuleBoundFactory(screenModuleParam, useCase, 1));
  }
}
