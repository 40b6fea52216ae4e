package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.fine.GetAllFinesUseCase;
import ru.galnelio.domain.usecase.fine.GetFineByIdLocalUseCase;
import ru.galnelio.domain.usecase.fine.GetFineMorePhotosUseCase;
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase;
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase;

/**
 * The fine detail graph's (ViewModelGraph's) provider of what it takes from the application
 * component (found under SessionService): the id picks which object get() gives, as
 * RepositoryModuleSource does for the light map. The ids are the ones the graph's factories read
 * them by: 0 app settings, 1 fines output, 2 all fines, 3 config, 4 currency, 5 error handler,
 * 6 fine by id, 7 more fine photos, 8 pay method wrappers, 9 selected pay method, 10 Google Pay
 * status, 11 photo decoder, 12 pay output, 13 payment methods holder, 14 resources, 15 save payment
 * method, 16 time. Use cases are built fresh on each call.
 */
public final class SessionModuleSource implements Provider {
    public final int switchId;
    public final SessionService component;

    public SessionModuleSource(SessionService component, int switchId) {
        this.switchId = switchId;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Every branch casts to ApplicationComponentImpl (it is to implement SessionService).
        ApplicationComponentImpl app = (ApplicationComponentImpl) component;
        switch (switchId) {
            case 0:
                return app.appSettingsRepositoryProvider.get();
            case 1:
                // The fines screens' one coordinator.
                return StartFinesBindingsKt.getFinesPresenterProvider(app).get();
            case 2:
                return new GetAllFinesUseCase(StartFinesBindingsKt.getFineRepositoryProvider(app).get());
            case 3:
                return app.getConfigLocalUseCase();
            case 4:
                return app.getCurrencyResolver();
            case 5: {
                ErrorHandler errorHandler = app.getErrorHandler();
                ProvisionChecks.checkNotNull(errorHandler);
                return errorHandler;
            }
            case 6:
                return new GetFineByIdLocalUseCase(StartFinesBindingsKt.getFineRepositoryProvider(app).get());
            case 7:
                return new GetFineMorePhotosUseCase(StartFinesBindingsKt.getFineRepositoryProvider(app).get());
            case 8:
                return StartPaymentMethodsBindingsKt.getPayMethodWrappersLocalUseCase(app);
            case 9:
                return new GetSelectedPayMethodWrapperUseCase(app.appSettingsRepositoryProvider.get());
            case 10:
                return app.getGooglePayHelper();
            case 11:
                return new ImageDecoder();
            case 12:
                return app.payOutputRepository();
            case 13:
                return app.paymentMethodsHolder;
            case 14:
                return app.getResourceManager();
            case 15:
                return new SaveSelectedPaymentMethodUseCase(StartPaymentBindingsKt.getPaymentMethodRepositoryProvider(app).get());
            case 16:
                return app.getTimeManager();
            default:
                throw new IllegalArgumentException("Unknown id " + switchId);
        }
    }
}
