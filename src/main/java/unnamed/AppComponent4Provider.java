/*
 * Resolves one of eight dependencies from an AppComponent4, picked by the index fixed at
 * construction. Each get call asks the component afresh, passes the value to
 * Preconditions.checkNotNull and returns it as a plain Object, so callers must cast it to the type
 * they expect. The declared local types, not the getter names, tell what each index yields: index
 * 2 gives the CurrencyResolver returned by getStorage, and index 4 gives the PlateNumberFormatter
 * returned by getNavigator.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturepaymenthistory.PaymentToPaymentViewModelMapper;
import ru.galnelio.domain.entity.appconfig.ApplicationConfig;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;

public final class AppComponent4Provider implements Provider {
    public final int index;
    public final AppComponent4 component;

    public AppComponent4Provider(AppComponent4 component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each index is tied to one getter, so renumbering or reordering the cases changes what
        // every existing holder of that index receives.
        switch (index) {
            case 0: {
                ApplicationConfig config = component.getAppConfig();
                Preconditions.checkNotNull(config);
                return config;
            }
            case 1: {
                GetConfigLocalUseCase useCase = component.getConfigLocal();
                Preconditions.checkNotNull(useCase);
                return useCase;
            }
            case 2: {
                CurrencyResolver resolver = component.getStorage();
                Preconditions.checkNotNull(resolver);
                return resolver;
            }
            case 3: {
                ErrorHandler handler = component.getErrorHandler();
                Preconditions.checkNotNull(handler);
                return handler;
            }
            case 4: {
                PlateNumberFormatter formatter = component.getNavigator();
                Preconditions.checkNotNull(formatter);
                return formatter;
            }
            case 5: {
                PaymentRepository source = component.getEventBus();
                Preconditions.checkNotNull(source);
                return source;
            }
            case 6: {
                PaymentToPaymentViewModelMapper mapper = component.getPaymentMapper();
                Preconditions.checkNotNull(mapper);
                return mapper;
            }
            // Index 7 and any other value, negative or above 7, land here and return the
            // ResourceManager from getDataSource.
            default: {
                ResourceManager resourceManager = component.getDataSource();
                Preconditions.checkNotNull(resourceManager);
                return resourceManager;
            }
        }
    }
}
