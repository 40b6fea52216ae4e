/*
 * Provider over a ComponentSource whose get picks one of ten results by kind. Kinds 0, 2 and 7
 * build new use cases from the component's repositories or authorized city on each call. The rest
 * return objects fetched from the component after Preconditions.checkProvided.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.analytics.AnalyticsAuthorizationEventUseCase;
import ru.galnelio.domain.usecase.city.GetCitiesUseCase;
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase;
import ru.galnelio.domain.usecase.city.SaveAuthorizedCityUseCase;

public final class UseCaseProvider implements Provider
{
    public final int kind;

    public final ComponentSource owner;

    @Override
    public final Object get()
    {
        // Every case casts owner to ApplicationComponentImpl; another ComponentSource type fails with
        // ClassCastException.
        switch (this.kind) {
            // The repository provider's value is cast to AnalyticsRepository, and another type
            // fails with ClassCastException.
            case 0:
                ApplicationComponentImpl analyticsComponent = (ApplicationComponentImpl)this.owner;
                return new AnalyticsAuthorizationEventUseCase(
                    (AnalyticsRepository)analyticsComponent.analyticsRepositoryProvider.get());
            case 1:
                // Kinds 1 and 3 to 6 return what the component's getters hand back, passing each
                // through Preconditions.checkProvided first.
                CityStateSource sessionStore = ((ApplicationComponentImpl)this.owner).getCityStateSource();
                Preconditions.checkProvided(sessionStore);
                return sessionStore;
            case 2:
                ApplicationComponentImpl cityComponent = (ApplicationComponentImpl)this.owner;
                // Each get builds two new objects: a GetCitiesUseCase over the city repository,
                // wrapped in a GetCityByIdUseCase.
                return new GetCityByIdUseCase(new GetCitiesUseCase(
                    (CityRepository)cityComponent.cityRepositoryProvider.get()));
            case 3:
                Context context = ((ApplicationComponentImpl)this.owner).getContext();
                Preconditions.checkProvided(context);
                return context;
            case 4:
                ErrorHandler errorHandler = ((ApplicationComponentImpl)this.owner).getErrorHandler();
                Preconditions.checkProvided(errorHandler);
                return errorHandler;
            case 5:
                ResourceManager resourceManager = ((ApplicationComponentImpl)this.owner).getResourceManager();
                Preconditions.checkProvided(resourceManager);
                return resourceManager;
            case 6:
                Router3 router = ((ApplicationComponentImpl)this.owner).getRouter();
                Preconditions.checkProvided(router);
                return router;
            case 7:
                ApplicationComponentImpl savingComponent = (ApplicationComponentImpl)this.owner;
                // getAuthorizedCity is a Kotlin top-level function that takes the whole component.
                return new SaveAuthorizedCityUseCase(SignInBindingsKt.getAuthorizedCity(savingComponent));
            case 8:
                Coordinator sessionState = (Coordinator)((ApplicationComponentImpl)this.owner).sessionStateProvider.get();
                Preconditions.checkProvided(sessionState);
                return sessionState;
            // Kind 9 and every other value, negative ones included, return the sync listener.
            default:
                SyncListener syncListener = (SyncListener)((ApplicationComponentImpl)this.owner).syncListenerProvider.get();
                Preconditions.checkProvided(syncListener);
                return syncListener;
        }
    }

    /**
     * kind is fixed at construction, so one instance always supplies the same kind of object.
     */
    public UseCaseProvider(ComponentSource owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }
}
