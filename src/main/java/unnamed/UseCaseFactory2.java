/*
 * Acts as a Provider keyed by an integer id over the application component: get() switches on id
 * from 0 to 28, and any other value falls to the fine payment use case. Some branches build a new
 * use case from repositories pulled out of the component's providers, and others return an object
 * that the component already holds or creates. Every branch casts componentSource to
 * ApplicationComponentImpl, so get() throws ClassCastException for any other ComponentSource.
 * Objects taken directly from a component provider pass through CoroutineUtils2.checkNotNull,
 * while newly constructed use cases do not, since a constructor result cannot be null.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.corepayment.RefillAccountUseCase;
import ru.galnelio.domain.usecase.abonement.PayAbonementUseCase;
import ru.galnelio.domain.usecase.account.GetAccountContextUseCase;
import ru.galnelio.domain.usecase.bankcard.AddBankCardUseCase;
import ru.galnelio.domain.usecase.bankcard.GetBankCardsUseCase;
import ru.galnelio.domain.usecase.comparking.PayComParkingUseCase;
import ru.galnelio.domain.usecase.fine.PayFineUseCase;
import ru.galnelio.domain.usecase.grant.GetAllGrantsUseCase;
import ru.galnelio.domain.usecase.grant.PayExpandGrantUseCase;
import ru.galnelio.domain.usecase.paymentmethods.GetSelectedPaymentMethodUseCase;
import ru.galnelio.domain.usecase.reservation.BalanceUpdater;
import ru.galnelio.domain.usecase.reservation.GetReservationByParkingIdUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationByTransactionIdUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationsUseCase;
import ru.galnelio.domain.usecase.reservation.PatchAndGetReservationByReservationIdUseCase;
import ru.galnelio.domain.usecase.reservation.PatchAndGetReservationUseCase;
import ru.galnelio.domain.usecase.reservation.RenewReservationUseCase;
import ru.galnelio.domain.usecase.reservation.RenewReservationWithPayUseCase;
import ru.galnelio.domain.usecase.reservation.StartReservationByLegalEntityUseCase;
import ru.galnelio.domain.usecase.reservation.StartReservationUseCase;
import ru.galnelio.domain.usecase.reservation.StartReservationWithPayUseCase;
import ru.galnelio.domain.usecase.sync.account.SyncReservationsUseCase;

public final class UseCaseFactory2 implements Provider {
    /**
     * Fixed at construction; selects the branch that get() takes on every call.
     */
    public final int id;
    public final ComponentSource componentSource;

    public UseCaseFactory2(ComponentSource componentSource, int id) {
        this.id = id;
        this.componentSource = componentSource;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = this.id;
        ComponentSource componentSource = this.componentSource;
        switch (i) {
            case 0:
                // Case 0 returns the account context use case held by its provider instead of
                // building a new one.
                GetAccountContextUseCase accountContextUseCase = (GetAccountContextUseCase) ((ApplicationComponentImpl) componentSource).accountContextUseCaseProvider.get();
                CoroutineUtils2.checkNotNull(accountContextUseCase);
                return accountContextUseCase;
            case 1:
                // Cases 1, 4 and 8 return component accessor results directly, with no null check.
                return ((ApplicationComponentImpl) componentSource).getAccountLocal();
            case 2:
                // Cases 2 and 3 each wrap bankCardRepositoryProvider.get() in a new use case, so
                // two calls give two distinct use case objects.
                return new AddBankCardUseCase((BankCardRepository) ((ApplicationComponentImpl) componentSource).bankCardRepositoryProvider.get());
            case 3:
                return new GetBankCardsUseCase((BankCardRepository) ((ApplicationComponentImpl) componentSource).bankCardRepositoryProvider.get());
            case 4:
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) componentSource;
                return appComponent.getConfigLocal();
            case 5:
                CurrencyResolver currencyProvider = ((ApplicationComponentImpl) componentSource).currencyProvider();
                CoroutineUtils2.checkNotNull(currencyProvider);
                return currencyProvider;
            case 6:
                ErrorHandler errorHandler = ((ApplicationComponentImpl) componentSource).errorHandler();
                CoroutineUtils2.checkNotNull(errorHandler);
                return errorHandler;
            case 7:
                return new GetAllGrantsUseCase((GrantRepository) ((ApplicationComponentImpl) componentSource).grantRepositoryProvider.get());
            case 8:
                // Case 8 calls the same launchAppAuthDependency() accessor that CoreUseCaseFactory
                // case 9 passes into LaunchAppAuthFacade.
                return ((ApplicationComponentImpl) componentSource).launchAppAuthDependency();
            case 9:
                FragmentHostListener fragmentHostListener = (FragmentHostListener) ((ApplicationComponentImpl) componentSource).fragmentHostListenerProvider.get();
                CoroutineUtils2.checkNotNull(fragmentHostListener);
                return fragmentHostListener;
            case 10:
                return new PatchAndGetReservationByReservationIdUseCase((ReservationRepository) ((ApplicationComponentImpl) componentSource).reservationRepositoryProvider.get());
            case 11:
                // Case 11 calls reservationRepositoryProvider.get() four times and builds a small
                // graph: GetReservationByTransactionIdUseCase holds its own
                // SyncReservationsUseCase, and a separate GetReservationByParkingIdUseCase is
                // passed alongside; none of these inner objects are shared with those from cases
                // 18 or 26.
                return new PatchAndGetReservationUseCase((ReservationRepository) ((ApplicationComponentImpl) componentSource).reservationRepositoryProvider.get(), new GetReservationByTransactionIdUseCase((ReservationRepository) ((ApplicationComponentImpl) componentSource).reservationRepositoryProvider.get(), new SyncReservationsUseCase((ReservationRepository) ((ApplicationComponentImpl) componentSource).reservationRepositoryProvider.get())), new GetReservationByParkingIdUseCase((ReservationRepository) ((ApplicationComponentImpl) componentSource).reservationRepositoryProvider.get()));
            case 12:
                ApplicationComponentImpl appComponent2 = (ApplicationComponentImpl) componentSource;
                // Case 12 reads the abonement repository through FinresBindingsKt and pairs it
                // with getAccountLocal(), which cases 1 and 15 also use.
                return new PayAbonementUseCase((AbonementRepository) FinresBindingsKt.getAbonementRepositoryProvider(appComponent2).get(), appComponent2.getAccountLocal());
            case 13:
                return new PayComParkingUseCase((ComParkingRepository) ((ApplicationComponentImpl) componentSource).comParkingRepositoryProvider.get());
            case 14:
                PaymentInteractor paymentInteractor = (PaymentInteractor) ((ApplicationComponentImpl) componentSource).paymentInteractorProvider.get();
                CoroutineUtils2.checkNotNull(paymentInteractor);
                return paymentInteractor;
            case 15:
                ApplicationComponentImpl appComponent3 = (ApplicationComponentImpl) componentSource;
                return new RefillAccountUseCase((AccountRepository) appComponent3.accountRepositoryProvider.get(), appComponent3.getAccountLocal());
            case 16:
                // Cases 16 and 17 renew a reservation; 17 wraps the account repository in a new
                // BalanceUpdater on each call, while 16 passes the repository itself.
                return new RenewReservationUseCase((ReservationRepository) ((ApplicationComponentImpl) componentSource).reservationRepositoryProvider.get(), (AccountRepository) ((ApplicationComponentImpl) componentSource).accountRepositoryProvider.get());
            case 17:
                return new RenewReservationWithPayUseCase((ReservationRepository) ((ApplicationComponentImpl) componentSource).reservationRepositoryProvider.get(), new BalanceUpdater((AccountRepository) ((ApplicationComponentImpl) componentSource).accountRepositoryProvider.get()));
            case 18:
                return new GetReservationByParkingIdUseCase((ReservationRepository) ((ApplicationComponentImpl) componentSource).reservationRepositoryProvider.get());
            case 19:
                return new GetReservationsUseCase((ReservationRepository) ((ApplicationComponentImpl) componentSource).reservationRepositoryProvider.get());
            case 20:
                // Case 20 uses reservationResourceManager(), a different accessor from the
                // resourceManager() returned by CoreUseCaseFactory case 16.
                ResourceManager resourceManager = ((ApplicationComponentImpl) componentSource).reservationResourceManager();
                CoroutineUtils2.checkNotNull(resourceManager);
                return resourceManager;
            case 21:
                // Case 21 and the default reach their repositories through StartPaymentBindingsKt
                // and StartFinesBindingsKt helpers that take the component.
                return new GetSelectedPaymentMethodUseCase((PaymentMethodRepository) StartPaymentBindingsKt.getPaymentMethodRepositoryProvider((ApplicationComponentImpl) componentSource).get());
            case 22:
                ApplicationComponentImpl appComponent4 = (ApplicationComponentImpl) componentSource;
                // Cases 22 to 24 all add rateMeRepositoryProvider to the reservation repository;
                // 22 omits the account repository, 23 passes it directly, and 24 wraps it in a
                // BalanceUpdater.
                return new StartReservationByLegalEntityUseCase((ReservationRepository) appComponent4.reservationRepositoryProvider.get(), (RateMeRepository) appComponent4.rateMeRepositoryProvider.get());
            case 23:
                ApplicationComponentImpl appComponent5 = (ApplicationComponentImpl) componentSource;
                return new StartReservationUseCase((ReservationRepository) appComponent5.reservationRepositoryProvider.get(), (AccountRepository) appComponent5.accountRepositoryProvider.get(), (RateMeRepository) appComponent5.rateMeRepositoryProvider.get());
            case 24:
                ApplicationComponentImpl appComponent6 = (ApplicationComponentImpl) componentSource;
                return new StartReservationWithPayUseCase((ReservationRepository) appComponent6.reservationRepositoryProvider.get(), new BalanceUpdater((AccountRepository) appComponent6.accountRepositoryProvider.get()), (RateMeRepository) appComponent6.rateMeRepositoryProvider.get());
            case 25:
                // Case 25 returns the host from accountSyncHostProvider, the same provider
                // CoreUseCaseFactory case 3 reads.
                AccountSyncHost accountSyncHost = (AccountSyncHost) ((ApplicationComponentImpl) componentSource).accountSyncHostProvider.get();
                CoroutineUtils2.checkNotNull(accountSyncHost);
                return accountSyncHost;
            case 26:
                // Case 26 builds a standalone SyncReservationsUseCase, separate from the one
                // nested in case 11.
                return new SyncReservationsUseCase((ReservationRepository) ((ApplicationComponentImpl) componentSource).reservationRepositoryProvider.get());
            case 27:
                SyncInteractor syncInteractor = (SyncInteractor) ((ApplicationComponentImpl) componentSource).syncInteractorProvider.get();
                CoroutineUtils2.checkNotNull(syncInteractor);
                return syncInteractor;
            case 28:
                return new PayExpandGrantUseCase((GrantRepository) ((ApplicationComponentImpl) componentSource).grantRepositoryProvider.get());
            default:
                // Any id outside 0 to 28, negatives included, yields a new PayFineUseCase.
                return new PayFineUseCase((FineRepository) StartFinesBindingsKt.getFineRepositoryProvider((ApplicationComponentImpl) componentSource).get());
        }
    }
}
