/*
 * Serves grants from two sources through the injected EntityProviderWrapper. Locally, GrantRealm
 * rows are looked up by id and mapped to entities. Remotely, it fetches a page of grants and pays
 * for a grant extension. The list request carries GrantLocalDataStore and
 * GrantCommonToGrantMapper, and its query ends with the version read from AppVersionRepository.
 * The payment call sends only the fields that are not null and reduces the answer to a plain
 * string.
 */
package ru.galnelio.data.repositoryimpl.grant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Completable;

import ru.galnelio.data.mapper.grant.GrantCommonToGrantMapper;
import ru.galnelio.data.mapper.grant.GrantRealmToEntityMapper;
import ru.galnelio.data.model.grant.GrantCommon;
import ru.galnelio.data.model.grant.GrantRealm;
import ru.galnelio.dataprovider_realm.ListResultHandler;
import ru.galnelio.dataprovider_realm.RemoteRequest;
import ru.galnelio.dataprovider_realm.StringResultHandler;

import unnamed.ActionHandler2;
import unnamed.AppVersionRepository;
import unnamed.EntityProviderWrapper;
import unnamed.GrantRepository;
import unnamed.ListMapFunction;
import unnamed.LocalService;
import unnamed.ObservableMapper;
import unnamed.OptionalValue;
import unnamed.RealmIdFilter;
import unnamed.VersionInfo;

/** Implements Grant repository.
 * Implementation of {@link GrantRepository}. */
public class GrantRepositoryImpl implements GrantRepository {

    public final EntityProviderWrapper dataProvider;
    public final LocalService realm;
    public final GrantLocalDataStore localDataStore;
    public final GrantCommonToGrantMapper commonToGrantMapper;
    public final GrantRealmToEntityMapper realmToEntityMapper;
    /**
     * fetchGrants casts this to VersionInfo, so the injected object must implement it.
     */
    public final AppVersionRepository identity;

    /** Constructor. */
    @Inject
    public GrantRepositoryImpl(EntityProviderWrapper dataProvider,
                               LocalService realm,
                               GrantCommonToGrantMapper commonToGrantMapper,
                               GrantRealmToEntityMapper realmToEntityMapper,
                               GrantLocalDataStore localDataStore,
                               AppVersionRepository identity
    ) {

        this.dataProvider = dataProvider;
        this.realm = realm;
        this.commonToGrantMapper = commonToGrantMapper;
        this.realmToEntityMapper = realmToEntityMapper;
        this.localDataStore = localDataStore;
        this.identity = identity;
    }

    /**
     * Maps the locally stored grants with the given IDs to entities.
     *
     * @param grantRealmIds IDs of grant data models.
     */
    @Override
    public final io.reactivex.Observable mapGrantList(List grantRealmIds) {
        // A null or empty id list is answered at once with a single empty list, and Realm is not
        // queried.
        if (grantRealmIds == null || grantRealmIds.isEmpty()) {
            return io.reactivex.Observable.just(new ArrayList<>());

        } else {
            // The same RealmIdFilter form, with the same second argument, is used by
            // getGrantByIdLocal.
            RealmIdFilter query = new RealmIdFilter(grantRealmIds, 7);
            io.reactivex.Observable observableList = dataProvider.getLocalList(GrantRealm.class, query, realmToEntityMapper);
            ListMapFunction mapFunction = new ListMapFunction(14);
            return new ObservableMapper(observableList, mapFunction, 1);
        }
    }

    /**
     * Fetch a list of entities from the remote service.
     * @param offset parameter to use.
     * @param limit parameter to use.
     * @param status grant state.
     *
     */
    @Override
    public final io.reactivex.Observable fetchGrants(int offset, int limit, String status) {
        // Example: offset 20, limit 10, status "active" gives apiUrl +
        // "accounts/me/grants?offset=20&limit=10&status=active&_=" followed by the version.
        // String.concat throws NullPointerException on a null argument, so status and the version
        // must not be null.
        return dataProvider.getRemote(new RemoteRequest.Builder<>(dataProvider.apiUrl.concat("accounts/me/grants")
                .concat("?offset=").concat(String.valueOf(offset))
                .concat("&limit=").concat(String.valueOf(limit))
                .concat("&status=").concat(status)
                .concat("&_=").concat(((VersionInfo) identity).getVersion()), 0)
                .entityPathRemote( "grants")
                .entityPathLocal("grants")
                .resultHandler(new ListResultHandler<>(GrantCommon.class))
                .localDataStore(localDataStore)
                .mapper(commonToGrantMapper)
                .build());
    }

    /** The stored grant with this id. */
    @Override
    public final io.reactivex.Observable getGrantByIdLocal(int id) {
        // A single id is wrapped in a one-element list so it can reuse the list-based
        // RealmIdFilter.
        return dataProvider.getLocalObject(GrantRealm.class,
                new RealmIdFilter(Collections.singletonList(id), 7), realmToEntityMapper);
    }

    /** Removes every stored grant. */
    @Override
    public final Completable deleteAllFromRealm() {
        // No filter is passed, so no query condition is added here.
        return dataProvider.deleteLocal(GrantRealm.class, null);
    }

    /**
     * Pays for extending the grant with the chosen option ("accounts/me/grants/{id}/expand");
     * emits the payment page address, or an empty string when the payment needs no page (by phone
     * or by a bound card). Only the check fields that are given are sent.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final io.reactivex.Observable<String> payExpandGrant(int accountId, int grantId, String expandOptionId,
                                                    String checkMethod, String checkToken, String checkPhone,
                                                    String checkReturnUrl, String checkRejectUrl,
                                                    String bankCardNumber, String googlePayToken) {
        // accountId is always sent, even when it is 0. All other keys depend on their value not
        // being null.
        HashMap<String, Object> body = new HashMap<>();
        body.put("accountId", accountId);
        putIfPresent(body, "expandOptionId", expandOptionId);
        putIfPresent(body, "method", checkMethod);
        putIfPresent(body, "token", checkToken);
        putIfPresent(body, "phone", checkPhone);
        putIfPresent(body, "returnUrl", checkReturnUrl);
        putIfPresent(body, "rejectUrl", checkRejectUrl);
        putIfPresent(body, "bankCardNumber", bankCardNumber);
        putIfPresent(body, "googlePayToken", googlePayToken);
        // A remote entity path is named only when both checkPhone and bankCardNumber are null. For
        // example, a call with a phone sets the path to null, while a call with only a method and
        // a token reads "paymentUrl".
        String entityPath = checkPhone == null && bankCardNumber == null ? "paymentUrl" : null;
        // The cast through Observable<?> views the result as Observable<Object>. This is a generic
        // cast and checks nothing at runtime, which is why the unchecked warning is suppressed on
        // the method.
        io.reactivex.Observable<Object> answer = (io.reactivex.Observable<Object>) (io.reactivex.Observable<?>) dataProvider.getRemoteObject(new RemoteRequest.Builder<>(
                dataProvider.apiUrl.concat("accounts/me/grants/") + grantId + "/expand", RemoteRequest.PUT)
                .params(body)
                .entityPathRemote(entityPath)
                .resultHandler(new StringResultHandler())
                .mapper(new ActionHandler2() {
                    // An identity mapper: whatever StringResultHandler produced is passed on
                    // unchanged to the map step below.
                    @Override
                    public Object map(Object arg) {
                        return arg;
                    }
                })
                .build());
        // Reduces each answer to a String, so callers never receive null.
        return answer.map(value -> {
            // An OptionalValue is unwrapped through getValue. Any other object is used as it is.
            Object url = value instanceof OptionalValue ? ((OptionalValue) value).getValue() : value;
            return url != null ? url.toString() : "";
        });
    }

    /**
     * Only null is left out of the body. An empty string is still sent under its key.
     */
    private static void putIfPresent(HashMap<String, Object> body, String key, Object value) {
        if (value != null) {
            body.put(key, value);
        }
    }
}
