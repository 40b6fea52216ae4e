/*
 * Provider for the news feature that, on each get, returns one dependency from the application
 * component, chosen by kind. Kinds 0, 2 and any value outside 0 to 3 return objects the component
 * already holds, each passed through checkNotNullFromComponent. Kinds 1 and 3 build a new use case
 * on every call from the component's repository providers. The class keeps no state beyond the
 * kind and the component set in the constructor.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.news.GetNewsUseCase;
import ru.galnelio.domain.usecase.news.RemoveNotRelevanceNewsUseCase;

/**
 * One Provider per kind. Dependencies are cast to ApplicationComponentImpl, so any other NewsDependencies
 * fails with ClassCastException.
 */
public final class NewsUseCaseFactory implements Provider {
    /**
     * Component that every kind casts and reads from.
     */
    public final ComponentSource module;
    /**
     * Selects the branch in get; it is fixed for the life of the provider.
     */
    public final int kind;

    public NewsUseCaseFactory(ComponentSource dependencies, int i) {
        this.kind = i;
        this.module = dependencies;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ComponentSource dependencies = this.module;
        switch (i) {
            case 0:
                ErrorHandler errorHandler = ((ApplicationComponentImpl) dependencies).getErrorHandler();
                // Objects taken straight from the component pass this null check before they are
                // returned.
                Preconditions.checkNotNullFromComponent(errorHandler);
                return errorHandler;
            case 1:
                ApplicationComponentImpl component = (ApplicationComponentImpl) dependencies;
                // A new GetNewsUseCase is built per call; whether the repository and subscription
                // objects are shared depends on their providers.
                return new GetNewsUseCase((NewsRepository) component.newsRepositoryProvider.get(), (AbonementSource) component.abonementSourceProvider.get());
            case 2:
                // Fetched through a static helper that takes the component, rather than through a
                // component getter.
                NewsBindContext actionStore = StartMenuOutputBindingsKt.getNewsRouterPresenter((ApplicationComponentImpl) dependencies);
                Preconditions.checkNotNullFromComponent(actionStore);
                return actionStore;
            case 3:
                ApplicationComponentImpl newsComponent = (ApplicationComponentImpl) dependencies;
                // Built fresh on each call, like kind 1, from the same news repository provider.
                return new RemoveNotRelevanceNewsUseCase((NewsRepository) newsComponent.newsRepositoryProvider.get());
            default:
                // The default branch also catches negative kinds.
                ResourceManager resourceManager = ((ApplicationComponentImpl) dependencies).getPaymentSource();
                Preconditions.checkNotNullFromComponent(resourceManager);
                return resourceManager;
        }
    }
}
