/*
 * Serves dependencies from an application component by integer id, so one Provider class stands in
 * for many bindings. Each get() casts module again and dispatches on id. Some ids return component
 * getters directly, some build a use case around a repository pulled from a provider, and some
 * pass the result through Preconditions.checkNotNull first. Nothing is cached here, so every get()
 * for ids 1, 4 and 8 yields a new use case object.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentPayUseCase;
import ru.galnelio.domain.usecase.comparking.GetCostComParkingUseCase;
import ru.galnelio.domain.usecase.comparking.GetInfoComParkingUseCase;

/**
 * Each id maps to one ApplicationComponentImpl dependency; module must be an ApplicationComponentImpl or get()
 * throws ClassCastException.
 */
public final class DependencyFactory4 implements Provider {
    /**
     * Chooses the branch in get(). Ids 0 to 12 have their own case, and every other value,
     * negatives included, falls to the city use case.
     */
    public final int id;
    public final ComponentSource module;

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return ((ApplicationComponentImpl) this.module).getAccountLocal();
            case 1:
                // Takes whatever the analytics repository provider returns at call time. Ids 4 and
                // 8 do the same with comParkingRepositoryProvider.
                return new AnalyticsComPaymentPayUseCase((AnalyticsRepository) ((ApplicationComponentImpl) this.module).analyticsRepositoryProvider.get());
            case 2:
                return ((ApplicationComponentImpl) this.module).getConfigLocal();
            case 3:
                Context context = ((ApplicationComponentImpl) this.module).getContext();
                Preconditions.checkNotNull(context);
                return context;
            case 4:
                return new GetCostComParkingUseCase((ComParkingRepository) ((ApplicationComponentImpl) this.module).comParkingRepositoryProvider.get());
            case 5:
                CurrencyResolver currencyResolver = ((ApplicationComponentImpl) this.module).getCurrencyResolver();
                Preconditions.checkNotNull(currencyResolver);
                return currencyResolver;
            case 6:
                // The device manager comes from a provider looked up through MapBindingsKt and is
                // unwrapped with get() before the null check.
                DeviceManager deviceManager = (DeviceManager) MapBindingsKt.getDeviceManagerProvider((ApplicationComponentImpl) this.module).get();
                Preconditions.checkNotNull(deviceManager);
                return deviceManager;
            case 7:
                ErrorHandler errorHandler = ((ApplicationComponentImpl) this.module).getErrorHandler();
                Preconditions.checkNotNull(errorHandler);
                return errorHandler;
            case 8:
                return new GetInfoComParkingUseCase((ComParkingRepository) ((ApplicationComponentImpl) this.module).comParkingRepositoryProvider.get());
            case 9:
                // This result is returned as is, with no checkNotNull call, as in cases 0, 1, 2,
                // 4, 8 and the default.
                return StartBindingsKt.getParkingById((ApplicationComponentImpl) this.module);
            case 10:
                PayOutputRepository payOutputRepository = ((ApplicationComponentImpl) this.module).getPayOutputRepository();
                Preconditions.checkNotNull(payOutputRepository);
                return payOutputRepository;
            case 11:
                ComParkingPresenter comParkingPresenter = (ComParkingPresenter) ((ApplicationComponentImpl) this.module).comParkingPresenterProvider.get();
                Preconditions.checkNotNull(comParkingPresenter);
                return comParkingPresenter;
            case 12:
                ResourceManager resourceManager = ((ApplicationComponentImpl) this.module).getResourceManager();
                Preconditions.checkNotNull(resourceManager);
                return resourceManager;
            default:
                return ((ApplicationComponentImpl) this.module).getCityUseCase();
        }
    }

    public DependencyFactory4(ComponentSource module, int id) {
        this.id = id;
        this.module = module;
    }
}
