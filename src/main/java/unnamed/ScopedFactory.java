package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import javax.inject.Provider;

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase;
import ru.galnelio.domain.usecase.config.GetConfigUseCase;
import ru.galnelio.domain.usecase.googlepay.GetGooglePayStatusUseCase;
import ru.galnelio.domain.usecase.locale.GetSystemLanguageUseCase;
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase;
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase;

/**
 * The refill graph's (ViewModelComponent's) provider of what it takes from the application
 * component, as ServiceModuleSource does for the completed reservation: the id picks which object
 * get() gives. Ids as the graph's factories read them: 0 account, 1 local config, 2 config,
 * 3 currency, 4 authorized city, 5 device, 6 error handler, 7 Google Pay status, 8 pay method
 * wrappers, 9 pay output, 10 payment methods holder, 11 the refill screen's output, 12 resources,
 * 13 save payment method, 14 selected pay method, 15 system language, 16 the UI scheduler.
 * Use cases are built fresh on each call.
 */
public final class ScopedFactory implements Provider {
    public final RefillSettingsDependencies dependencies;
    public final int id;

    public ScopedFactory(RefillSettingsDependencies dependencies, int id) {
        this.dependencies = dependencies;
        this.id = id;
    }

    @Override
    public final Object get() {
        // ApplicationComponentImpl is what implements RefillSettingsDependencies.
        ApplicationComponentImpl app = (ApplicationComponentImpl) dependencies;
        switch (id) {
            case 0:
                return new GetAccountLocalUseCase(app.accountRepositoryProvider.get());
            case 1:
                return app.getConfigLocalUseCase();
            case 2:
                return new GetConfigUseCase(app.configRepositoryProvider.get());
            case 3:
                return app.getCurrencyResolver();
            case 4:
                return app.getAuthorizedCityUseCase();
            case 5:
                return new DeviceManager(app.getContext());
            case 6: {
                ErrorHandler errorHandler = app.getErrorHandler();
                ProvisionChecks.checkNotNull(errorHandler);
                return errorHandler;
            }
            case 7: {
                GooglePayRepository repository = (GooglePayRepository) app.googlePaySaverProvider.get();
                return new GooglePayStatusProvider(new GetGooglePayStatusUseCase(repository), repository);
            }
            case 8:
                return StartPaymentMethodsBindingsKt.getPayMethodWrappersLocalUseCase(app);
            case 9:
                return app.payOutputRepository();
            case 10:
                return app.paymentMethodsHolder;
            case 11:
                return PaymentBindingsKt.getRefillOutput(app);
            case 12:
                return app.getResourceManager();
            case 13:
                return new SaveSelectedPaymentMethodUseCase(StartPaymentBindingsKt.getPaymentMethodRepositoryProvider(app).get());
            case 14:
                return new GetSelectedPayMethodWrapperUseCase(app.appSettingsRepositoryProvider.get());
            case 15:
                return new GetSystemLanguageUseCase(app.abonementSourceProvider.get());
            case 16:
                return AndroidSchedulers.mainThread();
            default:
                throw new IllegalArgumentException("Unknown id " + id);
        }
    }
}
