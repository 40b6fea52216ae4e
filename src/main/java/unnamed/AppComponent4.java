/*
 * Declares eight no-argument getters through which callers obtain shared dependencies such as
 * local config, error handling, payment data and mapping, and application config.
 */
package unnamed;

import ru.garrotor.fedfeaturepaymenthistory.PaymentToPaymentViewModelMapper;
import ru.galnelio.domain.entity.appconfig.ApplicationConfig;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;

/**
 * Getters resolved through ApplicationComponentImpl. getDataSource returns a ResourceManager and
 * getNavigator returns a PlateNumberFormatter.
 */
public interface AppComponent4 {

    GetConfigLocalUseCase getConfigLocal();

    ResourceManager getDataSource();

    /**
     * Named as storage but typed as CurrencyResolver.
     */
    CurrencyResolver getStorage();

    ErrorHandler getErrorHandler();

    /**
     * Named as an event bus but typed as PaymentRepository.
     */
    PaymentRepository getEventBus();

    PaymentToPaymentViewModelMapper getPaymentMapper();

    PlateNumberFormatter getNavigator();

    ApplicationConfig getAppConfig();

}
