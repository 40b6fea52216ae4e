/*
 * Provider that resolves one dependency from the application component, chosen by the id fixed at
 * construction. get casts the component and then does one of three things: returns an object the
 * component holds, returns a value from one of its providers, or builds a new use case, mapper or
 * factory around repositories taken from component providers. Several branches pass the value
 * through Preconditions.checkNotNull before returning it. Any id outside 0 to 24 falls through to
 * the service client.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory;
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper;
import ru.galnelio.domain.usecase.account.GetAccountVehicleUseCase;
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriverByIdLocalUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationEndedTodayDurationAndNewCostUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationEndedTodayLocalByIdUseCase;
import ru.galnelio.domain.usecase.reservation.GetUpdateDurationReservationUseCase;
import ru.galnelio.domain.usecase.reservation.UpdateReservationCostUseCase;

@SuppressWarnings("rawtypes")
public final class DependencyProvider4 implements Provider {
    public final ComponentSource component;

    /**
     * Selects which dependency {@link #get()} returns.
     */
    public final int id;

    /**
     * id is not range-checked here; an unknown id only shows up in get, which then returns the
     * service client.
     */
    public DependencyProvider4(final ComponentSource component, final int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        // component must be an ApplicationComponentImpl; any other ComponentSource throws ClassCastException
        // here.
        final ApplicationComponentImpl fnItem = (ApplicationComponentImpl) component;

        // The switch runs again on every call. Branches that use new hand back a fresh instance
        // each time, while provider-backed branches return whatever that provider gives out.
        return switch (id) {
            case 0 -> {
                OutputStore instance = (OutputStore) fnItem.outputStoreProvider.get();
                Preconditions.checkNotNull(instance);
                yield instance;
            }
            case 1 -> {
                Context instance = fnItem.getContextAlt();
                Preconditions.checkNotNull(instance);
                yield instance;
            }
            case 2 -> {
                CurrencyResolver instance = fnItem.getCurrencyResolver();
                Preconditions.checkNotNull(instance);
                yield instance;
            }
            // Component getters such as this one are returned without the null check used by the
            // provider-backed branches.
            case 3 -> fnItem.getAccountLocal();
            case 4 -> new GetAccountVehicleUseCase((AccountRepository) fnItem.accountRepositoryProvider.get());
            case 5 -> fnItem.getAuthorizedCityUseCase();
            case 6 -> fnItem.getConfigLocal();
            case 7 -> {
                ErrorHandler instance = fnItem.getErrorHandler();
                Preconditions.checkNotNull(instance);
                yield instance;
            }
            case 8 -> new GetLegalEntityDriverByIdLocalUseCase((LegalEntityDriverRepository) fnItem.legalEntityDriverProvider.get());
            case 9 -> StartPaymentMethodsBindingsKt.getPayMethodWrappersLocalUseCase(fnItem);
            // Each inner use case reads the reservation provider separately. They share one
            // repository object only if that provider hands out the same instance each time.
            case 10 -> new GetReservationEndedTodayDurationAndNewCostUseCase(
                    new GetUpdateDurationReservationUseCase((ReservationRepository) fnItem.reservationRepositoryProvider.get()),
                    new UpdateReservationCostUseCase((ReservationRepository) fnItem.reservationRepositoryProvider.get())
            );
            case 11 -> new GetReservationEndedTodayLocalByIdUseCase((ReservationRepository) fnItem.reservationRepositoryProvider.get());
            case 12 -> fnItem.getReservationSource();
            case 13 -> fnItem.getReservationStore();
            case 14 -> {
                GooglePayStatus instance = (GooglePayStatus) fnItem.googlePayStatusProvider.get();
                Preconditions.checkNotNull(instance);
                yield instance;
            }
            case 15 -> {
                PayOutputRepository instance = (PayOutputRepository) fnItem.payOutputRepositoryProvider.get();
                Preconditions.checkNotNull(instance);
                yield instance;
            }
            case 16 -> {
                ContextHolder instance = (ContextHolder) fnItem.contextHolderProvider.get();
                Preconditions.checkNotNull(instance);
                yield instance;
            }
            // Branches 17 and 18 build their objects from the same two providers, the resource
            // manager and the currency resolver, each read anew per call.
            case 17 -> new PaymentMethodToViewModelMapper((ResourceManager) fnItem.resourceManagerProvider.get(), (CurrencyResolver) fnItem.currencyResolverProvider.get());
            case 18 -> new ReservationPaymentSectionFactory((ResourceManager) fnItem.resourceManagerProvider.get(), (CurrencyResolver) fnItem.currencyResolverProvider.get());
            // Cases match by value, not by position, so 19 being listed after 21 changes nothing.
            case 20 -> fnItem.getStoreSource();
            case 21 -> fnItem.newSyncReservationsEndedTodayUseCase();
            case 19 -> {
                ResourceManager instance = fnItem.getPaymentSource();
                Preconditions.checkNotNull(instance);
                yield instance;
            }
            case 22 -> {
                TimeManager instance = fnItem.getOfficeSource();
                Preconditions.checkNotNull(instance);
                yield instance;
            }
            case 23 -> {
                Anchor instance = (Anchor) fnItem.anchorProvider.get();
                Preconditions.checkNotNull(instance);
                yield instance;
            }
            case 24 -> {
                PlateNumberFormatter instance = (PlateNumberFormatter) fnItem.plateNumberFormatterProvider.get();
                Preconditions.checkNotNull(instance);
                yield instance;
            }
            // Every id without a case, including negatives and 25 or higher, returns the service
            // client rather than throwing.
            default -> {
                ServiceClient instance = (ServiceClient) fnItem.serviceClientProvider.get();
                Preconditions.checkNotNull(instance);
                yield instance;
            }
        };
    }
}
