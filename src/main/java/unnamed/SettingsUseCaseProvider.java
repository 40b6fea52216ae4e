/*
 * Resolves settings dependencies by switchingId from a component that every branch casts to
 * ApplicationComponentImpl. Several ids return the same thing: 0 and 9 the config use case, 2 and
 * 10 the error handler, 3 and 13 the resource manager, and 4 and 19 notification settings, the
 * latter three through shared helper methods. Use-case branches read the component's settings
 * repository providers on each call. Ids beyond 21, and negative ones, reach the default branch.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturesettings.internal.domain.CheckItemWithAvailabilityNotificationsShowNeededUseCase;
import ru.galnelio.domain.usecase.settings.CheckAlarmsAndRemindersNotAvailableUseCase;
import ru.galnelio.domain.usecase.settings.GetSettingsUseCase;
import ru.galnelio.domain.usecase.settings.SetAppSettingsSectionViewedUseCase;
import ru.galnelio.domain.usecase.settings.SetNotificationWhenAwayFromParkingPlaceUseCase;
import ru.galnelio.domain.usecase.settings.SetShowCongestionUseCase;
import ru.galnelio.domain.usecase.settings.SetShowForDisabledUseCase;
import ru.galnelio.domain.usecase.settings.SetShowRadarUseCase;
import ru.galnelio.domain.usecase.settings.fifteenminutes.CheckNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase;
import ru.galnelio.domain.usecase.settings.fifteenminutes.GetNotificationParkingFifteenMinutesUseCase;
import ru.galnelio.domain.usecase.settings.fifteenminutes.SetNotificationParkingFifteenMinutesUseCase;
import ru.galnelio.domain.usecase.settings.hasexpired.CheckNotificationOfHasExpiredNotAvailableInOnlySystemUseCase;
import ru.galnelio.domain.usecase.settings.hasexpired.GetNotificationParkingHasExpiredUseCase;
import ru.galnelio.domain.usecase.settings.hasexpired.SetNotificationParkingHasExpiredUseCase;

/**
 * Returns a dependency for the given switchingId. Some ids forward getters of ApplicationComponentImpl, and
 * the rest construct a new use case on every call.
 */
public final class SettingsUseCaseProvider implements Provider {
    public final ComponentSource component;
    /**
     * Fixed at construction, so one instance always returns the same kind of dependency.
     */
    public final int switchingId;

    public SettingsUseCaseProvider(ComponentSource componentSource, int switchingId) {
        this.switchingId = switchingId;
        this.component = componentSource;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.switchingId) {
            case 0:
                // The component must be an ApplicationComponentImpl. Any other ComponentSource fails here with
                // ClassCastException.
                return ((ApplicationComponentImpl) this.component).getConfigLocalUseCase();
            case 1:
                return ((ApplicationComponentImpl) this.component).getAuthorizedCityUseCase();
            case 2:
                // Goes through errorHandler(), which null-checks the result, unlike the plain
                // forwards of ids 0, 1, 7 and 12.
                return errorHandler();
            case 3:
                return resourceManager();
            case 4:
                return notificationSettings();
            // Takes the device settings repository from its provider on this call only.
            case 5: {
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) this.component;
                return new CheckAlarmsAndRemindersNotAvailableUseCase((DeviceSettingsRepository) appComponent.deviceSettingsRepositoryProvider.get());
            }
            case 6: {
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) this.component;
                // Builds two checks, each pairing the device repository with a getter over the app
                // settings repository, and passes the device repository again. The device provider
                // is queried three times and the app provider twice; whether these yield the same
                // instances depends on those providers.
                return new CheckItemWithAvailabilityNotificationsShowNeededUseCase(new CheckNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase((DeviceSettingsRepository) appComponent.deviceSettingsRepositoryProvider.get(), new GetNotificationParkingFifteenMinutesUseCase((AppSettingsRepository) appComponent.appSettingsRepositoryProvider.get())), new CheckNotificationOfHasExpiredNotAvailableInOnlySystemUseCase((DeviceSettingsRepository) appComponent.deviceSettingsRepositoryProvider.get(), new GetNotificationParkingHasExpiredUseCase((AppSettingsRepository) appComponent.appSettingsRepositoryProvider.get())), (DeviceSettingsRepository) appComponent.deviceSettingsRepositoryProvider.get());
            }
            case 7:
                return ((ApplicationComponentImpl) this.component).getActualCity();
            case 8:
                // Delegates to a static function that receives the whole component rather than one
                // of its getters.
                return StartSettingsBindingsKt.getAppSettingsSectionViewed((ApplicationComponentImpl) this.component);
            case 9:
                return ((ApplicationComponentImpl) this.component).getConfigLocalUseCase();
            case 10:
                return errorHandler();
            case 11: {
                LocationProvider locationSource = ((ApplicationComponentImpl) this.component).getLocationSource();
                // Null-checked inline, as the helpers do; only this id reads the location source.
                Preconditions.checkNotNull(locationSource);
                return locationSource;
            }
            case 12:
                return ((ApplicationComponentImpl) this.component).getAccountLocal();
            case 13:
                return resourceManager();
            case 14: {
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) this.component;
                // Ids 14 to 18, 21 and the default each wrap one app settings repository taken
                // from its provider on this call.
                return new SetNotificationParkingFifteenMinutesUseCase((AppSettingsRepository) appComponent.appSettingsRepositoryProvider.get());
            }
            case 15: {
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) this.component;
                return new SetNotificationParkingHasExpiredUseCase((AppSettingsRepository) appComponent.appSettingsRepositoryProvider.get());
            }
            case 16: {
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) this.component;
                return new SetNotificationWhenAwayFromParkingPlaceUseCase((AppSettingsRepository) appComponent.appSettingsRepositoryProvider.get());
            }
            case 17: {
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) this.component;
                return new SetShowForDisabledUseCase((AppSettingsRepository) appComponent.appSettingsRepositoryProvider.get());
            }
            case 18: {
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) this.component;
                return new SetShowRadarUseCase((AppSettingsRepository) appComponent.appSettingsRepositoryProvider.get());
            }
            case 19:
                return notificationSettings();
            case 20: {
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) this.component;
                // The only use case here that also takes the current account, read through
                // getAccountMe on each call.
                return new GetSettingsUseCase(appComponent.getAccountMe(), (AppSettingsRepository) appComponent.appSettingsRepositoryProvider.get());
            }
            case 21: {
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) this.component;
                return new SetAppSettingsSectionViewedUseCase((AppSettingsRepository) appComponent.appSettingsRepositoryProvider.get());
            }
            default: {
                // Reached for 22 and any other unmatched id, including negative ones.
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) this.component;
                return new SetShowCongestionUseCase((AppSettingsRepository) appComponent.appSettingsRepositoryProvider.get());
            }
        }
    }

    /**
     * Used by ids 2 and 10; the component's error handler passes through
     * Preconditions.checkNotNull before it is returned.
     */
    public final ErrorHandler errorHandler() {
        ErrorHandler errorHandler = ((ApplicationComponentImpl) this.component).getErrorHandler();
        Preconditions.checkNotNull(errorHandler);
        return errorHandler;
    }

    /**
     * Used by ids 3 and 13, with the same null check as errorHandler().
     */
    public final ResourceManager resourceManager() {
        ResourceManager resourceManager = ((ApplicationComponentImpl) this.component).getResourceManager();
        Preconditions.checkNotNull(resourceManager);
        return resourceManager;
    }

    public final NotificationSettings notificationSettings() {
        // Read from a provider field rather than a getter, then cast; a provider yielding another
        // type fails here before the null check.
        NotificationSettings notificationSettings = (NotificationSettings) ((ApplicationComponentImpl) this.component).notificationSettingsProvider.get();
        Preconditions.checkNotNull(notificationSettings);
        return notificationSettings;
    }
}
