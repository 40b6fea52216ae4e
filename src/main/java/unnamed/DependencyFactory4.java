package unnamed;

import android.content.Context;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentPayUseCase;
import ru.galnelio.domain.usecase.comparking.GetCostComParkingUseCase;
import ru.galnelio.domain.usecase.comparking.GetInfoComParkingUseCase;

/**
 * Each id maps to one AppComponentImpl dependency; module must be an AppComponentImpl or get()
 * throws ClassCastException.
 */
public final class DependencyFactory4 implements Provider {
    public final int id;
    public final ComponentSource module;

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return ((AppComponentImpl) this.module).getAccountLocal();
            case 1:
                // Creates a new use case on every get(); only the repository comes from a
                // provider.
                return new AnalyticsComPaymentPayUseCase((AnalyticsRepository) ((AppComponentImpl) this.module).analyticsRepositoryProvider.get());
            case 2:
                return ((AppComponentImpl) this.module).getConfigLocal();
            case 3:
                Context context = ((AppComponentImpl) this.module).getContext();
                // Values from the component are null-checked before being handed out; unchecked
                // cases (0, 2, 9, default) may return whatever the component gives.
                Checks.checkNotNull(context);
                return context;
            case 4:
                return new GetCostComParkingUseCase((ComParkingRepository) ((AppComponentImpl) this.module).comParkingRepositoryProvider.get());
            case 5:
                CurrencyResolver currencyResolver = ((AppComponentImpl) this.module).getCurrencyResolver();
                Checks.checkNotNull(currencyResolver);
                return currencyResolver;
            case 6:
                DeviceManager deviceManager = (DeviceManager) ((AppComponentImpl) this.module).deviceManagerProvider.get();
                Checks.checkNotNull(deviceManager);
                return deviceManager;
            case 7:
                ErrorHandler errorHandler = ((AppComponentImpl) this.module).getErrorHandler();
                Checks.checkNotNull(errorHandler);
                return errorHandler;
            case 8:
                return new GetInfoComParkingUseCase((ComParkingRepository) ((AppComponentImpl) this.module).comParkingRepositoryProvider.get());
            case 9:
                return ((AppComponentImpl) this.module).getParkingById();
            case 10:
                PayOutputRepository payOutputRepository = ((AppComponentImpl) this.module).getPayOutputRepository();
                Checks.checkNotNull(payOutputRepository);
                return payOutputRepository;
            case 11:
                ComParkingPresenter comParkingPresenter = (ComParkingPresenter) ((AppComponentImpl) this.module).comParkingPresenterProvider.get();
                Checks.checkNotNull(comParkingPresenter);
                return comParkingPresenter;
            case 12:
                ResourceManager resourceManager = ((AppComponentImpl) this.module).getResourceManager();
                Checks.checkNotNull(resourceManager);
                return resourceManager;
            // Every id outside 0..12 falls through to the city use case, so an unknown id fails
            // silently rather than throwing.
            default:
                return ((AppComponentImpl) this.module).getCityUseCase();
        }
    }

    public DependencyFactory4(ComponentSource module, int id) {
        this.id = id;
        this.module = module;
    }
}
