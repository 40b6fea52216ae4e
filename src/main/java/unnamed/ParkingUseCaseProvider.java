/*
 * Like CityFeatureProvider, chooses one dependency per get() call by providerId from the component
 * cast to ApplicationComponentImpl. Ids 0 to 7 have cases, and any other id returns the payment
 * ResourceManager.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerScanSuccessfulUseCase;
import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentConfirmEnterTicketUseCase;
import ru.galnelio.domain.usecase.comparking.GetCostComParkingUseCase;
import ru.galnelio.domain.usecase.parking.GetGatedParkingCostUseCase;

public final class ParkingUseCaseProvider implements Provider {

    public final ParentComponent component;
    public final int providerId;

    public ParkingUseCaseProvider(ParentComponent component, int providerId) {
        this.providerId = providerId;
        this.component = component;
    }

    @Override
    public Object get() {
        // Ids 0, 1, 5 and the default go through checkNotNull; ids 2, 3, 6 and 7 build a new use
        // case on each call, and id 4 returns getAuthorizedCityUseCase unchecked.
        switch (providerId) {
            case 0: {
                // The component is cast to ApplicationComponentImpl, so any other ParkingComponentBase
                // fails with ClassCastException.
                SubjectStore subjectStore = (SubjectStore) ((ApplicationComponentImpl) component).subjectStoreProvider.get();
                Preconditions.checkNotNull(subjectStore);
                return subjectStore;
            }
            case 1: {
                TicketScope ticketScope = (TicketScope) ((ApplicationComponentImpl) component).ticketScopeProvider.get();
                Preconditions.checkNotNull(ticketScope);
                return ticketScope;
            }
            case 2:
                return new AnalyticsComParkingQrScannerScanSuccessfulUseCase((AnalyticsRepository) ((ApplicationComponentImpl) component).analyticsRepositoryProvider.get());
            case 3:
                return new AnalyticsComPaymentConfirmEnterTicketUseCase((AnalyticsRepository) ((ApplicationComponentImpl) component).analyticsRepositoryProvider.get());
            case 4:
                return ((ApplicationComponentImpl) component).getAuthorizedCityUseCase();
            case 5: {
                ErrorHandler dependency = ((ApplicationComponentImpl) component).getErrorHandler();
                Preconditions.checkNotNull(dependency);
                return dependency;
            }
            case 6:
                return new GetGatedParkingCostUseCase((GatedParkingRepository) ((ApplicationComponentImpl) component).gatedParkingRepositoryProvider.get());
            case 7:
                return new GetCostComParkingUseCase((ComParkingRepository) ((ApplicationComponentImpl) component).comParkingRepositoryProvider.get());
            // Reached by any id outside 0 to 7, for example 8 or -1.
            default: {
                ResourceManager paymentSource = ((ApplicationComponentImpl) component).getPaymentSource();
                Preconditions.checkNotNull(paymentSource);
                return paymentSource;
            }
        }
    }
}
