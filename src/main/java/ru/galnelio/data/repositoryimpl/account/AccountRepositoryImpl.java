package ru.galnelio.data.repositoryimpl.account;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.galnelio.data.mapper.account.AccountCommonToEntityMapper;
import ru.galnelio.data.mapper.account.AccountRealmToEntityMapper;
import ru.galnelio.data.mapper.account.LegalEntityVehicleToVehicleMapper;
import ru.galnelio.data.mapper.account.NotificationsToNotificationsJsonMapper;
import ru.galnelio.data.model.account.AccountRealm;
import ru.galnelio.data.resulthandler.account.AccountResultHandler;
import ru.galnelio.dataprovider_realm.Mapper;
import ru.galnelio.dataprovider_realm.RemoteRequest;
import ru.galnelio.domain.entity.account.Account;
import ru.galnelio.domain.entity.settings.SettingsNotification;

import unnamed.AccountRepository;
import unnamed.CityRepository;
import unnamed.ContextHolder3;
import unnamed.EntityProviderWrapper;
import unnamed.LocalService;
import unnamed.LocalStorage;
import unnamed.ObservableLocalStorageService;
import unnamed.OptionalValue;
import unnamed.RealmProvider;

/**
 * Implementation of {@link AccountRepository}: the user's account (balance, vehicles, bank cards,
 * user data). "accounts/me" is read from the server through {@link #entityProvider}, parsed by
 * {@link #accountResultHandler} and kept by {@link #accountLocalDataStore} as the AccountRealm row,
 * which {@link #getLocalAccount()} reads back. Balance and vehicle changes that the server reports
 * with other answers are written into that row.
 */
public class AccountRepositoryImpl implements AccountRepository {

    public final EntityProviderWrapper entityProvider;
    /** The same provider as {@link #entityProvider}, under the name the refill step uses. */
    public final EntityProviderWrapper api;
    public final AccountRealmToEntityMapper accountRealmToEntityMapper;
    public final AccountCommonToEntityMapper accountCommonToEntityMapper;
    public final LegalEntityVehicleToVehicleMapper vehicleMapper;
    public final LocalStorage localStorageService;
    /** The Realm access of the stores; also read as {@link #realmStorage}. */
    public final LocalService localService;
    public final LocalService realmStorage;
    public final AccountLocalDataStore accountLocalDataStore;
    public final NotificationsToNotificationsJsonMapper notificationsMapper;
    public final AccountResultHandler accountResultHandler;
    public final CityRepository cityLocalRepository;
    /** Where the user's photo files are written. */
    public final ContextHolder3 photoStorage;
    /** Observable key-value storage (the user's photo path and the like). */
    public final ObservableLocalStorageService localStorage;

    @Inject
    public AccountRepositoryImpl(EntityProviderWrapper entityProvider,
                                 AccountRealmToEntityMapper accountRealmToEntityMapper,
                                 AccountCommonToEntityMapper accountCommonToEntityMapper,
                                 LegalEntityVehicleToVehicleMapper vehicleMapper,
                                 LocalStorage localStorageService,
                                 LocalService localService,
                                 AccountLocalDataStore accountLocalDataStore,
                                 NotificationsToNotificationsJsonMapper notificationsMapper,
                                 AccountResultHandler accountResultHandler,
                                 CityRepository cityLocalRepository,
                                 ContextHolder3 photoStorage,
                                 ObservableLocalStorageService localStorage) {
        this.entityProvider = entityProvider;
        this.api = entityProvider;
        this.accountRealmToEntityMapper = accountRealmToEntityMapper;
        this.accountCommonToEntityMapper = accountCommonToEntityMapper;
        this.vehicleMapper = vehicleMapper;
        this.localStorageService = localStorageService;
        this.localService = localService;
        this.realmStorage = localService;
        this.accountLocalDataStore = accountLocalDataStore;
        this.notificationsMapper = notificationsMapper;
        this.accountResultHandler = accountResultHandler;
        this.cityLocalRepository = cityLocalRepository;
        this.photoStorage = photoStorage;
        this.localStorage = localStorage;
    }

    /** The stored account, emitted again whenever it changes. */
    public final Observable getLocalAccount() {
        return entityProvider.getLocalObject(AccountRealm.class, null, accountRealmToEntityMapper);
    }

    public final Observable getAccountLocal() {
        return getLocalAccount();
    }

    /** "accounts/me" from the server; the answer replaces the stored account. */
    public final Observable fetchAccountMe() {
        return entityProvider.getRemoteObject(new RemoteRequest.Builder<>(entityProvider.baseUrl + "accounts/me", RemoteRequest.GET)
                .resultHandler(accountResultHandler)
                .localDataStore(accountLocalDataStore)
                .mapper(accountCommonToEntityMapper)
                .build());
    }

    public final Observable getAccountRemote() {
        return fetchAccountMe();
    }

    public final Observable loadAccount() {
        return fetchAccountMe();
    }

    public final Observable getAccount() {
        return fetchAccountMe();
    }

    public final Observable accounts() {
        return fetchAccountMe();
    }

    /** Removes the stored account. */
    public final Completable deleteAllFromRealm() {
        return entityProvider.deleteLocal(AccountRealm.class, null);
    }

    /** Writes the balance that the server reported into the stored account. */
    public final Completable updateLocalAccount(int balance) {
        JSONObject fields = new JSONObject();
        try {
            fields.put("balance", balance);
        } catch (Exception e) {
            return Completable.error(e);
        }
        return updateStoredAccount(fields);
    }

    public final Completable updateBalance(int balance) {
        return updateLocalAccount(balance);
    }

    public final Completable updateLocalBalance(int balance) {
        return updateLocalAccount(balance);
    }

    /**
     * Replaces the vehicles of the account: on the server (PUT "accounts/me" with the list, each
     * colour as the hex string that {@code VehicleJsonTransformer} reads), then in the stored account.
     */
    public final Completable updateVehicles(List vehicles) {
        JSONObject fields = new JSONObject();
        Map<String, Object> body = new HashMap<>();
        try {
            String json = Mapper.string(vehicles);
            fields.put("vehicles", json != null ? json : new JSONArray().toString());
            JSONArray remoteVehicles = new JSONArray(fields.getString("vehicles"));
            for (int i = 0; i < remoteVehicles.length(); i++) {
                JSONObject vehicle = remoteVehicles.getJSONObject(i);
                if (vehicle.has("color")) vehicle.put("color", String.format("%06x", vehicle.getInt("color") & 0xffffff));
            }
            body.put("vehicles", remoteVehicles);
        } catch (Exception e) {
            return Completable.error(e);
        }
        return entityProvider.executeRemote(new RemoteRequest.Builder<>(entityProvider.baseUrl + "accounts/me", RemoteRequest.PUT)
                .params(body)
                .build())
                .ignoreElements()
                .andThen(updateStoredAccount(fields));
    }

    /** Sends the user's notification choices to the server (PUT "accounts/me" with its "notifications"). */
    public final Completable updateNotifications(List<SettingsNotification> notifications) {
        Map<String, Object> body = new HashMap<>();
        body.put("notifications", notificationsMapper.mapNotificationsToJson(notifications));
        return entityProvider.executeRemote(new RemoteRequest.Builder<>(entityProvider.baseUrl + "accounts/me", RemoteRequest.PUT)
                .params(body)
                .build())
                .ignoreElements();
    }

    /**
     * Writes the given fields into the stored account row (the others stay as they are); completes
     * without writing when no account is stored.
     */
    @SuppressWarnings("unchecked")
    private Completable updateStoredAccount(JSONObject fields) {
        Observable<Object> local = (Observable<Object>) getLocalAccount();
        return local.take(1).flatMapCompletable(value -> {
            Object account = value instanceof OptionalValue ? ((OptionalValue) value).getValue() : value;
            if (!(account instanceof Account)) {
                return Completable.complete();
            }
            fields.put("id", ((Account) account).getId());
            return Completable.fromAction(() ->
                    ((RealmProvider) localService).saveObject(AccountRealm.class, fields).execute());
        });
    }
}
