/*
 * Provider for the reservation feature that returns one dependency from the application component
 * per kind 0 to 10, with any other kind, negatives included, giving the plate number formatter.
 * Objects from component getters or providers are null-checked in kinds 0, 1, 5, 8, 10 and the
 * default, while kinds 2, 3, 4 and 7 come back exactly as the component gives them. Kinds 6 and 9
 * build a new use case on each call from a repository provider.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.reservation.GetReservationsEndedTodayUseCase;
import ru.galnelio.domain.usecase.settings.SetFoundOutFixParkingUseCase;

/**
 * One Provider per kind. Dependencies are cast to ApplicationComponentImpl, so any other
 * ReservationDependencies fails with ClassCastException.
 */
public final class UseCaseFactory3 implements Provider {
    /**
     * Component that every kind casts and reads from.
     */
    public final ComponentSource app;
    /**
     * Selects the branch in get; it is fixed for the life of the provider.
     */
    public final int kind;

    public UseCaseFactory3(ComponentSource dependencies, int i) {
        this.kind = i;
        this.app = dependencies;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ComponentSource dependencies = this.app;
        switch (i) {
            case 0:
                CurrencyResolver currencyResolver = ((ApplicationComponentImpl) dependencies).getLrSource();
                Preconditions.checkNotNullFromComponent(currencyResolver);
                return currencyResolver;
            case 1:
                // The provider's value is cast to FixParkingInnerCoordinator, so a provider
                // yielding another type fails here with ClassCastException.
                FixParkingInnerCoordinator parkingStateStore = (FixParkingInnerCoordinator) ((ApplicationComponentImpl) dependencies).parkingStateStoreProvider.get();
                Preconditions.checkNotNullFromComponent(parkingStateStore);
                return parkingStateStore;
            case 2:
                // Kinds 2 to 4 skip the null check, so a null from these getters reaches the
                // caller.
                return ((ApplicationComponentImpl) dependencies).getAccountLocal();
            case 3:
                return ((ApplicationComponentImpl) dependencies).getAuthorizedCityUseCase();
            case 4:
                return ((ApplicationComponentImpl) dependencies).getConfigLocal();
            case 5:
                ErrorHandler errorHandler = ((ApplicationComponentImpl) dependencies).getErrorHandler();
                Preconditions.checkNotNullFromComponent(errorHandler);
                return errorHandler;
            case 6:
                ApplicationComponentImpl component = (ApplicationComponentImpl) dependencies;
                // A new use case is built per call; whether the repository is shared depends on
                // its provider.
                return new GetReservationsEndedTodayUseCase((ReservationRepository) component.reservationRepositoryProvider.get());
            case 7:
                // Built by a component method rather than a constructor here, and returned without
                // a null check.
                return ((ApplicationComponentImpl) dependencies).newSyncReservationsEndedTodayUseCase();
            case 8:
                ResourceManager resourceManager = ((ApplicationComponentImpl) dependencies).getPaymentSource();
                Preconditions.checkNotNullFromComponent(resourceManager);
                return resourceManager;
            case 9:
                ApplicationComponentImpl settingsComponent = (ApplicationComponentImpl) dependencies;
                // Built fresh on each call from the settings repository provider, like kind 6.
                return new SetFoundOutFixParkingUseCase((AppSettingsRepository) settingsComponent.appSettingsRepositoryProvider.get());
            case 10:
                TimeManager timeManager = ((ApplicationComponentImpl) dependencies).getOfficeSource();
                Preconditions.checkNotNullFromComponent(timeManager);
                return timeManager;
            default:
                // Taken from a component provider and cast, then null-checked like the getter
                // results.
                PlateNumberFormatter formatter = (PlateNumberFormatter) ((ApplicationComponentImpl) dependencies).plateNumberFormatterProvider.get();
                Preconditions.checkNotNullFromComponent(formatter);
                return formatter;
        }
    }
}
