package unnamed;

import javax.inject.Provider;

import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory;
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper;
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase;
import ru.galnelio.domain.usecase.account.GetAccountVehicleUseCase;
import ru.galnelio.domain.usecase.googlepay.GetGooglePayStatusUseCase;
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriverByIdLocalUseCase;
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationEndedTodayDurationAndNewCostUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationEndedTodayLocalByIdUseCase;
import ru.galnelio.domain.usecase.reservation.GetUpdateDurationReservationUseCase;
import ru.galnelio.domain.usecase.reservation.UpdateReservationCostUseCase;
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase;

/**
 * The completed reservation graph's (ServiceFactoryGraph's) provider of what it takes from the
 * application component: the id picks which object get() gives, as RepositoryModuleSource does for
 * the light map. The ids are the ones the graph's factories read them by: 0 the screen's output,
 * 1 context, 2 currency, 3 account, 4 account vehicle, 5 authorized city, 6 config, 7 error handler,
 * 8 legal entity driver, 9 pay method wrappers, 10 new duration and cost, 11 reservation ended
 * today, 12 selected pay method, 13 zone by number, 14 Google Pay status, 15 pay output,
 * 16 payment methods holder, 17 payment method view models, 18 payment section, 19 resources,
 * 20 save payment method, 21 sync reservations ended today, 22 time, 23 vehicle output,
 * 24 plate formatter, 25 zone output. Use cases are built fresh on each call.
 */
public final class ServiceModuleSource implements Provider {
    public final int switchId;
    public final ServiceComponent component;

    public ServiceModuleSource(ServiceComponent component, int switchId) {
        this.switchId = switchId;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Every branch casts to ApplicationComponentImpl (it is to implement ServiceComponent).
        ApplicationComponentImpl app = (ApplicationComponentImpl) component;
        switch (switchId) {
            case 0:
                // Output and ConfirmationOutput: the fix-parking flow's inner coordinator.
                return FixParkingComponentImpl.Companion.flowCoordinator(app);
            case 1:
                return app.getContext();
            case 2:
                return app.getCurrencyResolver();
            case 3:
                return new GetAccountLocalUseCase(app.accountRepositoryProvider.get());
            case 4:
                return new GetAccountVehicleUseCase(app.accountRepositoryProvider.get());
            case 5:
                return app.getAuthorizedCityUseCase();
            case 6:
                return app.getConfigLocalUseCase();
            case 7: {
                ErrorHandler errorHandler = app.getErrorHandler();
                ProvisionChecks.checkNotNull(errorHandler);
                return errorHandler;
            }
            case 8:
                return new GetLegalEntityDriverByIdLocalUseCase(app.legalEntityDriverRepositoryProvider.get());
            case 9:
                return StartPaymentMethodsBindingsKt.getPayMethodWrappersLocalUseCase(app);
            case 10:
                return new GetReservationEndedTodayDurationAndNewCostUseCase(
                        new GetUpdateDurationReservationUseCase(app.reservationRepositoryProvider.get()),
                        new UpdateReservationCostUseCase(app.reservationRepositoryProvider.get()));
            case 11:
                return new GetReservationEndedTodayLocalByIdUseCase(app.reservationRepositoryProvider.get());
            case 12:
                return new GetSelectedPayMethodWrapperUseCase(app.appSettingsRepositoryProvider.get());
            case 13:
                return app.getZoneByNumberLocalUseCase();
            case 14: {
                GooglePayRepository repository = (GooglePayRepository) app.googlePaySaverProvider.get();
                return new GooglePayStatusProvider(new GetGooglePayStatusUseCase(repository), repository);
            }
            case 15:
                return app.payOutputRepository();
            case 16:
                return app.paymentMethodsHolder;
            case 17:
                return new PaymentMethodToViewModelMapper(app.getResourceManager(), app.getCurrencyResolver());
            case 18:
                return new ReservationPaymentSectionFactory(app.getResourceManager(), app.getCurrencyResolver());
            case 19:
                return app.getResourceManager();
            case 20:
                return new SaveSelectedPaymentMethodUseCase(StartPaymentBindingsKt.getPaymentMethodRepositoryProvider(app).get());
            case 21:
                return app.newSyncReservationsEndedTodayUseCase();
            case 22:
                return app.getTimeManager();
            case 23:
                // The one sender of the vehicle chosen on the vehicles screen.
                return StartMediatorBindingsKt.getVehicleOutputSender(app);
            case 24:
                return new PlateNumberFormatter(app.getAuthorizedCityUseCase());
            case 25:
                // The one holder of the zone chosen on the zone screen, shared by the screens that ask for it.
                return app.scoped("zoneOutputRepository", ZoneOutputRepositoryImpl::new);
            default:
                throw new IllegalArgumentException("Unknown id " + switchId);
        }
    }
}
