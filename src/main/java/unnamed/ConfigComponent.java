/*
 * Exposes what a parking payment history feature depends on: resources, local config, currency
 * resolution, error handling, the payment-history use case and the payment-to-view-model mapper.
 */
package unnamed;

import ru.garrotor.fedfeaturepaymenthistory.ComParkingPaymentToPaymentViewModelMapper;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;

public interface ConfigComponent {

    ResourceManager getResourceManager();

    GetConfigLocalUseCase getConfigLocalUseCase();

    CurrencyResolver getCurrencyResolver();

    ErrorHandler getErrorHandler();

    ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.domain.GetComParkingPaymentsUseCase getPaymentHistoryUseCase();

    ComParkingPaymentToPaymentViewModelMapper getParkingPaymentMapper();
}
