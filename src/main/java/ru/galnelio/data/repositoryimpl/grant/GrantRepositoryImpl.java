package ru.galnelio.data.repositoryimpl.grant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.galnelio.data.mapper.grant.GrantCommonToGrantMapper;
import ru.galnelio.data.mapper.grant.GrantRealmToEntityMapper;
import ru.galnelio.data.model.grant.GrantCommon;
import ru.galnelio.data.model.grant.GrantRealm;
import ru.galnelio.dataprovider_realm.ListResultHandler;
import ru.galnelio.dataprovider_realm.RemoteRequest;

import unnamed.AppVersionRepository;
import unnamed.EntityProviderWrapper;
import unnamed.GrantRepository;
import unnamed.ListMapFunction;
import unnamed.LocalService;
import unnamed.Observable2;
import unnamed.ObservableMapper;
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
    public final Observable2 mapGrantList(List grantRealmIds) {
        // Null and empty lists both short-circuit to an empty list without touching the local
        // store, so callers never get null back.
        if (grantRealmIds == null || grantRealmIds.isEmpty()) {
            return Observable2.just(new ArrayList<>());

        } else {
            // The ID filter is only built for a non-empty list.
            RealmIdFilter query = new RealmIdFilter(grantRealmIds, 7);
            Observable2 observableList = dataProvider.getLocalList(GrantRealm.class, query, realmToEntityMapper);
            // The entities read by the local query are mapped once more before they are returned.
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
    public final Observable2 fetchGrants(int offset, int limit, String status) {
        // The query string is built by plain concatenation with no URL encoding, so status must
        // already be URL-safe. A null status is appended as the text "null".
        return dataProvider.getRemote(new RemoteRequest.Builder<>(dataProvider.apiUrl.concat("accounts/me/grants")
                .concat("?offset=").concat(String.valueOf(offset))
                .concat("&limit=").concat(String.valueOf(limit))
                .concat("&status=").concat(status)
                .concat("&_=").concat(((VersionInfo) identity).version), 0)
                .entityPathRemote( "grants")
                .entityPathLocal("grants")
                .resultHandler(new ListResultHandler<>(GrantCommon.class))
                .localDataStore(localDataStore)
                .mapper(commonToGrantMapper)
                .build());
    }
}
