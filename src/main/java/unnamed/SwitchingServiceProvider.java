/*
 * Returns one of seven component services from get, chosen by the switchId fixed at construction.
 * Ids 0, 1, 2, 5 and the default fetch a service from a component provider or getter. They pass it
 * through checkNotNull before returning. Ids 3 and 4 return their result without that check.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fixparking.selectingzones.internal.domain.usecase.SearchParkingUseCase;
import ru.galnelio.domain.usecase.search.SearchParkingUseBothParamsUseCase;

public final class SwitchingServiceProvider implements Provider {
    public final int switchId;
    public final ApplicationComponentImpl component;

    public SwitchingServiceProvider(ApplicationComponentImpl component, int switchId) {
        this.switchId = switchId;
        this.component = component;
    }

    @Override
    public final Object get() {
        int id = switchId;
        ApplicationComponentImpl component = this.component;
        switch (id) {
            case 0: {
                DistanceCalculator distanceCalculator =
                        (DistanceCalculator) ((ApplicationComponentImpl) component).distanceCalculatorProvider.get();
                ProvisionChecks.checkNotNull(distanceCalculator);
                return distanceCalculator;
            }
            case 1: {
                CurrencyResolver locationStorage = ((ApplicationComponentImpl) component).getCurrencyResolver();
                ProvisionChecks.checkNotNull(locationStorage);
                return locationStorage;
            }
            case 2: {
                ErrorHandler errorHandler = ((ApplicationComponentImpl) component).getErrorHandler();
                ProvisionChecks.checkNotNull(errorHandler);
                return errorHandler;
            }
            case 3:
                return MapBindingsKt.getLastLocation((ApplicationComponentImpl) component);
            case 4:
                // Id 4 builds a new SearchParkingUseCase on every get. It wraps a fresh
                // SearchParkingUseBothParamsUseCase around the parkings repository fetched at that
                // moment.
                return new SearchParkingUseCase(
                        new SearchParkingUseBothParamsUseCase(
                                (ParkingRepository) StartBindingsKt.getParkingsRepositoryProvider((ApplicationComponentImpl) component).get())
                );
            case 5: {
                SelectingZonesSource selectingZonesSource =
                        (SelectingZonesSource) ((ApplicationComponentImpl) component).selectingZonesSourceProvider.get();
                ProvisionChecks.checkNotNull(selectingZonesSource);
                return selectingZonesSource;
            }
            // Every unmatched id, negatives and anything from 6 up, lands here and returns the
            // payment source typed as ResourceManager.
            default: {
                ResourceManager resourceManager = ((ApplicationComponentImpl) component).getPaymentSource();
                ProvisionChecks.checkNotNull(resourceManager);
                return resourceManager;
            }
        }
    }
}
