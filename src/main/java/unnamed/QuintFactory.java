/*
 * Supplies a GetDefaultPaymentMethodActionSource on demand. get asks each of the five held
 * providers for its current value, in order, and hands those values to a new source: the mapper,
 * the two payment-method use cases, the Google Pay status provider and the config use case.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase;
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.GetDefaultPaymentMethodActionSource;

/**
 * The completed reservation graph's factory of the binding that takes five providers: kind 17
 * (the only one ServiceFactoryGraph passes) builds the default payment method source, fresh on
 * each call.
 */
public final class QuintFactory implements ProviderAlias {
    /**
     * The providers are kept unresolved, so each get reads their current values; first to fifth
     * follow the source constructor's parameter order.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    public final int kind;

    public QuintFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The casts depend on the order the providers were passed in: a provider of the wrong type
        // fails here with ClassCastException, not when the factory is constructed.
        return new GetDefaultPaymentMethodActionSource(
                (PaymentMethodToViewModelMapper) first.get(),
                (GetSelectedPayMethodWrapperUseCase) second.get(),
                (GetPayMethodWrappersLocalUseCase) third.get(),
                (GooglePayStatusProvider) fourth.get(),
                (GetConfigLocalUseCase) fifth.get());
    }
}
