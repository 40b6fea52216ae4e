package ru.galnelio.synchronizer.internal.account;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

import ru.galnelio.domain.usecase.bankcard.SyncBankCardsUseCase;
import ru.galnelio.domain.usecase.city.SyncCityUseCase;
import ru.galnelio.domain.usecase.grant.GetAllGrantsUseCase;
import ru.galnelio.domain.usecase.sync.SyncChatBotUseCase;
import ru.galnelio.domain.usecase.sync.account.SyncAuthTokensUseCase;
import ru.galnelio.domain.usecase.sync.account.SyncConfigSaveTimeZoneUseCase;
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase;
import ru.galnelio.domain.usecase.sync.account.SyncReservationsUseCase;
import ru.galnelio.domain.usecase.sync.account.SyncUserDocumentsUseCase;
import ru.galnelio.domain.usecase.time.SyncTimeServerUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

import ru.galnelio.domain.entity.grant.GrantStatus;
import unnamed.Either;
import unnamed.GrantStatusHolder;
import unnamed.MiscHelpers;
import unnamed.ReservationRepositoryImpl;
import unnamed.UseCase;
import unnamed.AppSettingsRepository;
import unnamed.AccountSyncHost;
import unnamed.TimeManager;
import unnamed.GetLegalEntityDriverUseCase;
import unnamed.SyncAccountDetailsUseCase;
import unnamed.TaggedDispatcher;
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl;

/**
 * Gathers every sync step an account refresh needs, plus the shared settings, timer and interval,
 * into one injected holder.
 */
public class SyncAccountUseCase extends UseCase {
    public final SyncReservationsUseCase reservationsSync;
    public final AccountSyncHost accountSource;
    public final SyncCityUseCase citySync;
    public final SyncTimeServerUseCase timeServerSync;
    public final GetAllGrantsUseCase grantsSync;
    public final SyncBankCardsUseCase bankCardsSync;
    public final AppSettingsRepository syncHelper;
    public final TimeManager timer;
    /**
     * Starts true, so the sync counts as running from construction until something clears it.
     */
    public final AtomicBoolean running = new AtomicBoolean(true);
    public final SyncConfigSaveTimeZoneUseCase timeZoneSync;
    /**
     * Supplied by the binding named AccountSyncherInterval; the name must match that binding
     * exactly or injection fails.
     */
    public final long intervalMillis;
    public final SyncUserDocumentsUseCase documentsSync;
    public final SyncAuthTokensUseCase authTokensSync;
    public final SyncReservationsEndedTodayUseCase reservationsEndedTodaySync;
    public final SyncChatBotUseCase chatBotSync;

    @Inject
    public SyncAccountUseCase(
            AccountSyncHost accountSource,
            SyncCityUseCase citySync,
            SyncReservationsUseCase reservationSync,
            SyncTimeServerUseCase timeServerSync,
            GetAllGrantsUseCase grantsSync,
            SyncBankCardsUseCase bankCardsSync,
            AppSettingsRepository syncHelper,
            TimeManager timer,
            SyncConfigSaveTimeZoneUseCase timeZoneSync,
            SyncUserDocumentsUseCase documentsSync,
            @Named("AccountSyncherInterval") long intervalMillis,
            SyncReservationsEndedTodayUseCase reservationsEndedTodaySync,
            SyncAuthTokensUseCase authTokensSync,
            SyncChatBotUseCase chatBotSync){
        // The parameter is named reservationSync but is stored in reservationsSync.
        this.reservationsSync = reservationSync;
        this.accountSource = accountSource;
        this.citySync = citySync;
        this.timeServerSync = timeServerSync;
        this.grantsSync = grantsSync;
        this.bankCardsSync = bankCardsSync;
        this.syncHelper = syncHelper;
        this.timer = timer;
        this.timeZoneSync = timeZoneSync;
        this.intervalMillis = intervalMillis;
        this.documentsSync = documentsSync;
        this.authTokensSync = authTokensSync;
        this.reservationsEndedTodaySync = reservationsEndedTodaySync;
        this.chatBotSync = chatBotSync;
    }

    /**
     * The account refresh that SyncTask 0 runs while the app is in front (the argument is the unit
     * value): the steps whose use cases have a body, one after the other - the auth tokens, the
     * city's config, the server time, the account
     * (accounts/me, with its legal entity drivers), the reservations (accounts/me/reservations stored, as the foreground sync loads
     * them), the reservations ended today, the account's actual grants (accounts/me/grants stored,
     * as the payment's account sync loads them) and the account's bank cards (accounts/me/bankcards stored).
     * A failing step ends the refresh.
     */
    public Completable buildUseCase(MiscHelpers unit) {
        return Completable.fromAction(() -> authTokensSync.buildUseCase())
                .andThen(Completable.defer(() -> citySync.syncCity()))
                .andThen(Completable.defer(() -> timeServerSync.buildUseCase()))
                .andThen(Completable.defer(() -> accountDetails()))
                .andThen(Completable.defer(() -> ((ReservationRepositoryImpl) reservationsSync.reservationsSource).loadReservations().ignoreElement()))
                .andThen(Completable.defer(() -> reservationsEndedTodaySync.invoke()))
                .andThen(Completable.defer(() -> grantsSync.buildUseCaseObservable(new Either.Right<>(actualGrants())).ignoreElement()))
                .andThen(Completable.defer(() -> bankCardsSync.buildUseCase()));
    }

    /**
     * The account step, as the foreground sync runs it: accounts/me stored, then its details step (TaggedDispatcher 8:
     * the other stored accounts deleted, the account's legal entity drivers loaded and stored).
     */
    private Completable accountDetails() {
        SyncAccountDetailsUseCase details = new SyncAccountDetailsUseCase(accountSource.getAccountRepository(),
                new GetLegalEntityDriverUseCase(accountSource.getLegalEntityDriverViewModel().getLegalEntityDriverRepository()));
        return ((Observable<Object>) ((AccountRepositoryImpl) accountSource.getAccountRepository()).getAccount())
                .flatMap(account -> (Observable<Object>) new TaggedDispatcher(details, 8).apply(account)).ignoreElements();
    }

    private static GrantStatusHolder actualGrants() {
        GrantStatusHolder status = new GrantStatusHolder();
        status.grantStatus = GrantStatus.ACTUAL;
        return status;
    }
}
