/*
 * Resolves one dependency per get() call, chosen by the providerId fixed at construction, from a
 * component cast to ApplicationComponentImpl. Some ids return a value taken from the component,
 * and most build a new use case around a repository from one of the component's providers. Nothing
 * here caches, so each get() creates fresh use case objects for those ids. Ids 0 to 24 have cases,
 * and any other id falls to the default.
 */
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

public final class CityFeatureProvider implements Provider {

    public final ComponentSource component;
    /**
     * providerId is final and is read again on every get(), so one instance always yields the same
     * kind of object.
     */
    public final int providerId;

    public CityFeatureProvider(ComponentSource component, int providerId) {
        this.providerId = providerId;
        this.component = component;
    }

    @Override
    public Object get() {
        // Ids 0, 3, 6, 12, 22 and the default pass their result through
        // Preconditions.checkNotNull. The other ids return what they build or fetch without that
        // check.
        switch (providerId) {
            case 0: {
                // The component is always cast to ApplicationComponentImpl, so passing any other
                // ComponentSource fails here with ClassCastException.
                ApplicationConfig config = ((ApplicationComponentImpl) component).getApplicationConfig();
                Preconditions.checkNotNull(config);
                return config;
            }
            case 1:
                return new CheckLocationEnableUseCase((DeviceSettingsRepository) ((ApplicationComponentImpl) component).deviceSettingsRepositoryProvider.get());
            case 2:
                return new CheckNotificationPermissionUseCase((NotificationRepository) StartPushBindingsKt.getNotificationRepositoryProvider((ApplicationComponentImpl) component).get());
            case 3: {
                CityOutput routeOwner = AppScreensBindingsKt.getCityOutput((ApplicationComponentImpl) component);
                Preconditions.checkNotNull(routeOwner);
                return routeOwner;
            }
            case 4:
                return new ClearCityUseCase((CityRepository) ((ApplicationComponentImpl) component).cityRepositoryProvider.get());
            case 5:
                return StartSignOutBindingsKt.getClearOldDataUseCase((ApplicationComponentImpl) component);
            case 6: {
                Context context = ((ApplicationComponentImpl) component).getContextAlt();
                Preconditions.checkNotNull(context);
                return context;
            }
            case 7:
                return new AnalyticsChangingCityEventUseCase((AnalyticsRepository) ((ApplicationComponentImpl) component).analyticsRepositoryProvider.get());
            case 8:
                return MapBindingsKt.checkLocationPermission((ApplicationComponentImpl) component);
            case 9:
                return new GetCitiesUseCase((CityRepository) ((ApplicationComponentImpl) component).cityRepositoryProvider.get());
            case 10:
                return new ClearCategoriesUseCase((CategoryRepository) ((ApplicationComponentImpl) component).categoryRepositoryProvider.get());
            case 11:
                // Ids 11 and 13 call get() on a provider returned by a bindings helper and return
                // its value; ids 5, 8, 14, 17 and 18 return a helper's result directly.
                return StartBindingsKt.getClearMapObjectsUseCaseProvider((ApplicationComponentImpl) component).get();
            case 12: {
                ErrorHandler dependency = ((ApplicationComponentImpl) component).getErrorHandler();
                Preconditions.checkNotNull(dependency);
                return dependency;
            }
            case 13:
                return StartSignOutBindingsKt.getFedSignOutUseCaseProvider((ApplicationComponentImpl) component).get();
            case 14:
                return StartSignOutBindingsKt.getAccountContextWithLastContextUseCase((ApplicationComponentImpl) component);
            case 15:
                return ((ApplicationComponentImpl) component).getAuthorizedCityUseCase();
            case 16:
                return new GetLastAuthorizedCityIdUseCase((CityRepository) ((ApplicationComponentImpl) component).cityRepositoryProvider.get());
            case 17:
                return MapBindingsKt.getLocation((ApplicationComponentImpl) component);
            case 18:
                return MapBindingsKt.getLastLocation((ApplicationComponentImpl) component);
            case 19:
                // Id 19 builds its own GetCitiesUseCase with a separate
                // cityRepositoryProvider.get() call, so it does not share the instance that id 9
                // returns.
                return new GetSavedCitiesUseCase((UsersCitiesRepository) ((ApplicationComponentImpl) component).usersCitiesRepositoryProvider.get(), new GetCitiesUseCase((CityRepository) ((ApplicationComponentImpl) component).cityRepositoryProvider.get()));
            case 20:
                return new HasPermissionsBeenRequestedUseCase((PermissionsRepository) ((ApplicationComponentImpl) component).permissionsRepositoryProvider.get());
            case 21:
                return new RemoveUserCityUseCase((UsersCitiesRepository) ((ApplicationComponentImpl) component).usersCitiesRepositoryProvider.get());
            case 22: {
                ResourceManager paymentSource = ((ApplicationComponentImpl) component).getPaymentSource();
                Preconditions.checkNotNull(paymentSource);
                return paymentSource;
            }
            case 23:
                return new SetHasPermissionsBeenRequestedUseCase((PermissionsRepository) ((ApplicationComponentImpl) component).permissionsRepositoryProvider.get());
            case 24:
                // Id 24 calls authRepositoryProvider.get() twice, once for SetActiveProfile and
                // once as a direct argument. Whether both calls give the same repository depends
                // on that provider. The five arguments must keep their constructor order.
                return new SaveSelectedCityBindActionSource(
                        new GetCityByIdUseCase(new GetCitiesUseCase((CityRepository) ((ApplicationComponentImpl) component).cityRepositoryProvider.get())),
                        new SetActiveProfileUseCase(new SetActiveProfile((AuthRepository) ((ApplicationComponentImpl) component).authRepositoryProvider.get(), SignInBindingsKt.getAuthorizedCity((ApplicationComponentImpl) component))),
                        (AuthRepository) ((ApplicationComponentImpl) component).authRepositoryProvider.get(),
                        CityEnabledBindingKt.isCityEnabledUseCase((ApplicationComponentImpl) component),
                        new CheckNetworkAvailableUseCase((DeviceSettingsRepository) ((ApplicationComponentImpl) component).deviceSettingsRepositoryProvider.get())
                );
            // Any id outside 0 to 24, such as 25 or -1, returns the users-cities repository.
            default: {
                UsersCitiesRepository repository = (UsersCitiesRepository) ((ApplicationComponentImpl) component).usersCitiesRepositoryProvider.get();
                Preconditions.checkNotNull(repository);
                return repository;
            }
        }
    }
}
