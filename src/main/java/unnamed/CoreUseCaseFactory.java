/*
 * Acts as one Provider per integer id over the application component: get() switches on id and
 * either builds a new use case around repositories taken from the component, or returns an object
 * that one of the component's providers or accessors already supplies. Ids 0 to 24 each map to a
 * specific result, and any other id falls through to the time manager. Every branch casts the
 * component to ApplicationComponentImpl, so any other ComponentSource makes get() throw
 * ClassCastException. Use cases built here are new objects on each call.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.coreui.helper.SearchHelper;
import ru.galnelio.domain.facade.LaunchAppAuthFacade;
import ru.galnelio.domain.usecase.analytics.AnalyticsFailedRefreshTokenUseCase;
import ru.galnelio.domain.usecase.appsettings.GetIsFirstLaunchAuthAppUseCase;
import ru.galnelio.domain.usecase.appsettings.IsFirstLaunchAfterLoginUseCase;
import ru.galnelio.domain.usecase.appsettings.SetFirstLaunchAfterLoginUseCase;
import ru.galnelio.domain.usecase.appsettings.SetIsFirstLaunchAuthAppUseCase;
import ru.galnelio.domain.usecase.appsettings.SetIsNotFirstLaunchAuthAppUseCase;
import ru.galnelio.domain.usecase.auth.GetAuthorizedStatusUseCase;
import ru.galnelio.domain.usecase.featurepreview.GetUnreviewedFeaturePreviewsUseCase;
import ru.galnelio.domain.usecase.featurepreview.MarkFeaturePreviewAsViewedUseCase;
import ru.galnelio.domain.usecase.lifecycle.IsRestoredFromBackgroundUseCase;
import ru.galnelio.domain.usecase.news.MarkNewsClosedUseCase;
import ru.galnelio.domain.usecase.news.SavePushNewsUseCase;
import ru.galnelio.domain.usecase.settings.SetAppSettingsSectionViewedUseCase;
import ru.galnelio.domain.usecase.settings.SetFoundOutFixParkingUseCase;

public final class CoreUseCaseFactory implements Provider {
    /**
     * Fixed at construction; selects the branch that get() takes on every call.
     */
    public final int id;
    public final ComponentSource component;

    public CoreUseCaseFactory(ComponentSource component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = this.id;
        ComponentSource component = this.component;
        switch (i) {
            case 0:
                // A new use case is built per call around whatever the news repository provider
                // returns.
                return new SavePushNewsUseCase((NewsRepository) ((ApplicationComponentImpl) component).newsRepositoryProvider.get());
            case 1:
                // Branches that return a component-held object pass it through
                // CoroutineUtils2.checkNotNull first; branches that construct a use case skip
                // this, since a constructor result cannot be null.
                SessionStorage sessionStorage = (SessionStorage) ((ApplicationComponentImpl) component).sessionStorageProvider.get();
                CoroutineUtils2.checkNotNull(sessionStorage);
                return sessionStorage;
            case 2:
                PushSubscriptionViewModel pushSubscriptionViewModel = (PushSubscriptionViewModel) ((ApplicationComponentImpl) component).pushSubscriptionViewModelProvider.get();
                CoroutineUtils2.checkNotNull(pushSubscriptionViewModel);
                return pushSubscriptionViewModel;
            case 3:
                AccountSyncHost accountSyncHost = (AccountSyncHost) ((ApplicationComponentImpl) component).accountSyncHostProvider.get();
                CoroutineUtils2.checkNotNull(accountSyncHost);
                return accountSyncHost;
            case 4:
                return new GetUnreviewedFeaturePreviewsUseCase((FeaturePreviewRepository) ((ApplicationComponentImpl) component).featurePreviewRepositoryProvider.get());
            case 5:
                AppRouter router = (AppRouter) ((ApplicationComponentImpl) component).routerProvider.get();
                CoroutineUtils2.checkNotNull(router);
                return router;
            case 6:
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) component;
                // Case 6 returns createSharedDependency() directly, with no null check in this
                // branch.
                return appComponent.createSharedDependency();
            case 7:
                // Case 7 nests a fresh AnalyticsFailedRefreshTokenUseCase inside
                // GetAuthorizedStatusUseCase, so each get() creates both objects.
                return new GetAuthorizedStatusUseCase(new AnalyticsFailedRefreshTokenUseCase((AnalyticsRepository) ((ApplicationComponentImpl) component).analyticsRepositoryProvider.get()), (AuthorizationStatusRepository) ((ApplicationComponentImpl) component).authRepositoryProvider.get());
            case 8:
                return new IsRestoredFromBackgroundUseCase((LifecycleRepository) ((ApplicationComponentImpl) component).lifecycleRepositoryProvider.get());
            case 9:
                // Case 9 calls appSettingsRepositoryProvider.get() five times, once per settings
                // use case, plus launchAppAuthDependency(); whether the five lookups yield one
                // instance depends on how that provider is scoped.
                return new LaunchAppAuthFacade(new GetIsFirstLaunchAuthAppUseCase((AppSettingsRepository) ((ApplicationComponentImpl) component).appSettingsRepositoryProvider.get()), new SetIsNotFirstLaunchAuthAppUseCase((AppSettingsRepository) ((ApplicationComponentImpl) component).appSettingsRepositoryProvider.get()), new SetIsFirstLaunchAuthAppUseCase((AppSettingsRepository) ((ApplicationComponentImpl) component).appSettingsRepositoryProvider.get()), new SetFirstLaunchAfterLoginUseCase((AppSettingsRepository) ((ApplicationComponentImpl) component).appSettingsRepositoryProvider.get()), new IsFirstLaunchAfterLoginUseCase((AppSettingsRepository) ((ApplicationComponentImpl) component).appSettingsRepositoryProvider.get()), ((ApplicationComponentImpl) component).launchAppAuthDependency());
            case 10:
                CityLoader cityLoader = (CityLoader) ((ApplicationComponentImpl) component).cityLoaderProvider.get();
                CoroutineUtils2.checkNotNull(cityLoader);
                return cityLoader;
            case 11:
                ExternalDataPresenter externalDataPresenter = (ExternalDataPresenter) ((ApplicationComponentImpl) component).externalDataPresenterProvider.get();
                CoroutineUtils2.checkNotNull(externalDataPresenter);
                return externalDataPresenter;
            case 12:
                return new MarkFeaturePreviewAsViewedUseCase((FeaturePreviewRepository) ((ApplicationComponentImpl) component).featurePreviewRepositoryProvider.get());
            case 13:
                return new MarkNewsClosedUseCase((NewsRepository) ((ApplicationComponentImpl) component).newsRepositoryProvider.get());
            case 14:
                // Cases 14, 17, 19 and 20 reach their objects through MapUseCaseBindingsKt or
                // MapBindingsKt helpers that take the component, rather than through a component
                // field.
                BehaviorSource behaviorSource = (BehaviorSource) MapUseCaseBindingsKt.getBehaviorSourceProvider((ApplicationComponentImpl) component).get();
                CoroutineUtils2.checkNotNull(behaviorSource);
                return behaviorSource;
            case 15:
                CitySource citySource = (CitySource) ((ApplicationComponentImpl) component).citySourceProvider.get();
                CoroutineUtils2.checkNotNull(citySource);
                return citySource;
            case 16:
                ResourceManager resourceManager = ((ApplicationComponentImpl) component).resourceManager();
                CoroutineUtils2.checkNotNull(resourceManager);
                return resourceManager;
            case 17:
                LocationStorage locationRepository = (LocationStorage) MapBindingsKt.getLocationStorageProvider((ApplicationComponentImpl) component).get();
                CoroutineUtils2.checkNotNull(locationRepository);
                return locationRepository;
            case 18:
                // Case 18 builds a new SearchHelper from resourceManagerProvider, whereas case 16
                // returns the component's resourceManager() accessor.
                return new SearchHelper((ResourceManager) ((ApplicationComponentImpl) component).resourceManagerProvider.get());
            case 19:
                SearchQueryRepository searchQueryRepository = (SearchQueryRepository) MapUseCaseBindingsKt.getSearchQueryRepositoryProvider((ApplicationComponentImpl) component).get();
                CoroutineUtils2.checkNotNull(searchQueryRepository);
                return searchQueryRepository;
            case 20:
                ReservationScope reservationScope = (ReservationScope) MapBindingsKt.getReservationScope((ApplicationComponentImpl) component);
                CoroutineUtils2.checkNotNull(reservationScope);
                return reservationScope;
            case 21:
                return new SetAppSettingsSectionViewedUseCase((AppSettingsRepository) ((ApplicationComponentImpl) component).appSettingsRepositoryProvider.get());
            case 22:
                return new SetFoundOutFixParkingUseCase((AppSettingsRepository) ((ApplicationComponentImpl) component).appSettingsRepositoryProvider.get());
            case 23:
                // Case 23 unboxes the Long and get() boxes it again as its Object result; a null
                // from longProvider would throw NullPointerException at the unboxing.
                return ((Long) ((ApplicationComponentImpl) component).longProvider.get()).longValue();
            case 24:
                CurrencyRequest currencyRequest = (CurrencyRequest) ((ApplicationComponentImpl) component).currencyRequestProvider.get();
                CoroutineUtils2.checkNotNull(currencyRequest);
                return currencyRequest;
            default:
                // Any id outside 0 to 24, negatives included, lands here and returns the time
                // manager.
                TimeManager timeManager = ((ApplicationComponentImpl) component).timeManager();
                CoroutineUtils2.checkNotNull(timeManager);
                return timeManager;
        }
    }
}
