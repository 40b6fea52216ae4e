/*
 * Each get() call chooses a case by id, takes one object from the wrapped provider, casts it to
 * the type that the case's constructor needs, and returns the new object built from it.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.config.GetConfigUseCase;
import ru.garrotor.fedfeatureqrscanner.internal.presentation.store.actionhandler.DataHaveProcessedActionHandler;
import ru.garrotor.fedfeatureqrscanner.internal.presentation.store.bindactionsource.BackButtonClickBindActionSource;
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.actionsource.GetAccountActionSource;
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.actionsource.GetConfigActionSource;
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.actionsource.PayActionSource;
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.GetCityNameSideEffect;
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.GetCurrencySideEffect;
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.HandlingEnteredSumSideEffect;
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.OpenInfoPayCashSideEffect;
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.OpenSelectedPaymentMethodSideEffect;
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.view.EnteredSumMapper;

/**
 * One-provider bindings of the feature graphs: id picks what get() builds from the provider's
 * object. 17 and 18 are the QR scanner's (ServiceProviderModule, from its output), 19 to 26 the
 * refill screen's (ViewModelComponent). Each call builds a new instance.
 */
public final class ArgAdapter implements Provider {
    /**
     * The object this provider returns must have the type that the case for id casts to. Otherwise
     * get() fails with a ClassCastException.
     */
    public final Provider provider;
    /**
     * Set once in the constructor. Only 17 through 26 have a case, and the constructor does not
     * check the value.
     */
    public final int id;

    public ArgAdapter(Provider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public final Object get() {
        // The case is picked before provider.get() runs, so an unknown id throws without ever
        // calling the wrapped provider.
        switch (id) {
            case 17:
                return new DataHaveProcessedActionHandler((QrScannerOutput) provider.get());
            case 18:
                return new BackButtonClickBindActionSource((QrScannerOutput) provider.get());
            case 19:
                return new GetAccountActionSource((GetAccountLocalUseCase) provider.get());
            case 20:
                return new GetConfigActionSource((GetConfigUseCase) provider.get());
            case 21:
                return new PayActionSource((PayOutputRepository) provider.get());
            case 22:
                return new GetCityNameSideEffect((GetAuthorizedCityUseCase) provider.get());
            case 23:
                return new GetCurrencySideEffect((CurrencyResolver) provider.get());
            case 24:
                return new HandlingEnteredSumSideEffect((EnteredSumMapper) provider.get());
            // Cases 25 and 26 both take a PaymentMethodScope. The same provider yields
            // OpenInfoPayCashSideEffect under id 25 and OpenSelectedPaymentMethodSideEffect under
            // id 26.
            case 25:
                return new OpenInfoPayCashSideEffect((PaymentMethodScope) provider.get());
            case 26:
                return new OpenSelectedPaymentMethodSideEffect((PaymentMethodScope) provider.get());
            // An unknown id only shows up here, on the first get() call, with the bad id in the
            // message. For example, id 27 gives "Unknown id 27".
            default:
                throw new IllegalArgumentException("Unknown id " + id);
        }
    }
}
