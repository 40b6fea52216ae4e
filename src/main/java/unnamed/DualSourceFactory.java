package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.MapToUpdateReservationActionSideEffect;

/**
 * The completed reservation graph's factory of the update side effect over two providers: kind 0
 * (the only one ServiceFactoryGraph passes), fresh on each call.
 */
public final class DualSourceFactory implements ProviderAlias {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public DualSourceFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new MapToUpdateReservationActionSideEffect(
                (ResourceManager) first.get(),
                (SaveSelectedPaymentMethodUseCase) second.get());
    }
}
