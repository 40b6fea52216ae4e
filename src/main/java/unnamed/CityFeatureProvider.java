package unnamed;

import android.content.Context;

import javax.inject.Provider;

import ru.garrotor.fedfeaturecityselection.internal.domain.HasPermissionsBeenRequestedUseCase;
import ru.garrotor.fedfeaturecityselection.internal.domain.SetActiveProfile;
import ru.garrotor.fedfeaturecityselection.internal.domain.SetActiveProfileUseCase;
import ru.garrotor.fedfeaturecityselection.internal.domain.SetHasPermissionsBeenRequestedUseCase;
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.SaveSelectedCityBindActionSource;
import ru.galnelio.domain.entity.appconfig.ApplicationConfig;
import ru.galnelio.domain.usecase.analytics.AnalyticsChangingCityEventUseCase;
import ru.galnelio.domain.usecase.categories.ClearCategoriesUseCase;
import ru.galnelio.domain.usecase.city.ClearCityUseCase;
import ru.galnelio.domain.usecase.city.GetCitiesUseCase;
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase;
import ru.galnelio.domain.usecase.city.GetLastAuthorizedCityIdUseCase;
import ru.galnelio.domain.usecase.city.GetSavedCitiesUseCase;
import ru.galnelio.domain.usecase.city.RemoveUserCityUseCase;
import ru.galnelio.domain.usecase.location.CheckLocationEnableUseCase;
import ru.galnelio.domain.usecase.notification.CheckNotificationPermissionUseCase;
import ru.galnelio.domain.usecase.settings.CheckNetworkAvailableUseCase;

/**
 * Switching provider: one class serves many bindings, and providerId picks which object get()
 * builds. Every id outside 0 to 24 falls to the default branch.
 */
public final class CityFeatureProvider implements Provider {

    public final ComponentBase component;
    public final int providerId;

    public CityFeatureProvider(ComponentBase component, int providerId) {
        this.providerId = providerId;
        this.component = component;
    }

    @Override
    public Object get() {
        // Most branches build a new use case on each call. Only the repository instances come from
        // the component's own providers, so their lifetime is whatever those providers give.
        switch (providerId) {
            case 0: {
                // The component is always cast to AppComponentImpl, so passing any other
                // ComponentBase fails here with ClassCastException.
                ApplicationConfig config = ((AppComponentImpl) component).getApplicationConfig();
                // Branches that return a component accessor's result fail fast on null. Branches
                // that construct an object need no check.
                Preconditions.checkNotNull(config);
                return config;
            }
            case 1:
                return new CheckLocationEnableUseCase((DeviceSettingsRepository) ((AppComponentImpl) component).deviceSettingsRepositoryProvider.get());
            case 2:
                return new CheckNotificationPermissionUseCase((NotificationRepository) ((AppComponentImpl) component).notificationRepositoryProvider.get());
            case 3: {
                ScreenRouteOwner routeOwner = (ScreenRouteOwner) ((AppComponentImpl) component).screenRouteOwnerProvider.get();
                Preconditions.checkNotNull(routeOwner);
                return routeOwner;
            }
            case 4:
                return new ClearCityUseCase((CityRepository) ((AppComponentImpl) component).cityRepositoryProvider.get());
            case 5:
                return ((AppComponentImpl) component).newClearOldDataUseCase();
            case 6: {
                Context context = ((AppComponentImpl) component).getContextAlt();
                Preconditions.checkNotNull(context);
                return context;
            }
            case 7:
                return new AnalyticsChangingCityEventUseCase((AnalyticsRepository) ((AppComponentImpl) component).analyticsRepositoryProvider.get());
            case 8:
                return ((AppComponentImpl) component).checkLocationPermission();
            case 9:
                return new GetCitiesUseCase((CityRepository) ((AppComponentImpl) component).cityRepositoryProvider.get());
            case 10:
                return new ClearCategoriesUseCase((CategoryRepository) ((AppComponentImpl) component).categoryRepositoryProvider.get());
            case 11:
                return ((AppComponentImpl) component).newClearMapObjectsUseCase();
            case 12: {
                SharedDependency dependency = ((AppComponentImpl) component).getSharedDependency();
                Preconditions.checkNotNull(dependency);
                return dependency;
            }
            case 13:
                return ((AppComponentImpl) component).newFedSignOutUseCase();
            case 14:
                return ((AppComponentImpl) component).getAccountContextWithLastContext();
            case 15:
                return ((AppComponentImpl) component).getAuthorizedCityUseCase();
            case 16:
                return new GetLastAuthorizedCityIdUseCase((CityRepository) ((AppComponentImpl) component).cityRepositoryProvider.get());
            case 17:
                return ((AppComponentImpl) component).getLocation();
            case 18:
                return ((AppComponentImpl) component).getLastLocation();
            case 19:
                // GetSavedCitiesUseCase gets its own new GetCitiesUseCase rather than one shared
                // with case 9.
                return new GetSavedCitiesUseCase((UsersCitiesRepository) ((AppComponentImpl) component).usersCitiesRepositoryProvider.get(), new GetCitiesUseCase((CityRepository) ((AppComponentImpl) component).cityRepositoryProvider.get()));
            case 20:
                return new HasPermissionsBeenRequestedUseCase((PermissionsRepository) ((AppComponentImpl) component).permissionsRepositoryProvider.get());
            case 21:
                return new RemoveUserCityUseCase((UsersCitiesRepository) ((AppComponentImpl) component).usersCitiesRepositoryProvider.get());
            case 22: {
                PaymentSource paymentSource = ((AppComponentImpl) component).getPaymentSource();
                Preconditions.checkNotNull(paymentSource);
                return paymentSource;
            }
            case 23:
                return new SetHasPermissionsBeenRequestedUseCase((PermissionsRepository) ((AppComponentImpl) component).permissionsRepositoryProvider.get());
            case 24:
                // This binding builds the whole graph inline. authRepositoryProvider.get() is
                // called twice, once for SetActiveProfile and once as a direct argument; whether
                // both calls return the same instance depends on that provider's scope.
                return new SaveSelectedCityBindActionSource(
                        new GetCityByIdUseCase(new GetCitiesUseCase((CityRepository) ((AppComponentImpl) component).cityRepositoryProvider.get())),
                        new SetActiveProfileUseCase(new SetActiveProfile((AuthRepository) ((AppComponentImpl) component).authRepositoryProvider.get(), ((AppComponentImpl) component).getAuthorizedCity())),
                        (AuthRepository) ((AppComponentImpl) component).authRepositoryProvider.get(),
                        (CityInteractor) ((AppComponentImpl) component).cityInteractorProvider.get(),
                        new CheckNetworkAvailableUseCase((DeviceSettingsRepository) ((AppComponentImpl) component).deviceSettingsRepositoryProvider.get())
                );
            // The default branch also catches unexpected ids, so a wrong id returns the
            // users-cities repository instead of throwing.
            default: {
                UsersCitiesRepository repository = (UsersCitiesRepository) ((AppComponentImpl) component).usersCitiesRepositoryProvider.get();
                Preconditions.checkNotNull(repository);
                return repository;
            }
        }
    }
}
