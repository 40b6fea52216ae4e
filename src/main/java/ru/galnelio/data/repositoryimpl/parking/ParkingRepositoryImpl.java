/*
 * Reads stored parkings through EntityProviderWrapper, filtering by ids, map bounds or the
 * authorized city, and maps the rows to entities or map items. syncFieldsAndGetLocalByIds first
 * configures a ParkingLocalDataStore so the server answer replaces only the spaces and congestion
 * fields. It then reads the same ids back from local storage. filterByCity is the shared city
 * condition used by both all-parking queries.
 */
package ru.galnelio.data.repositoryimpl.parking;

import io.realm.RealmQuery;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.galnelio.data.mapper.mapitem.ParkingRealmToMapItemMapper;
import ru.galnelio.data.mapper.parking.ParkingCommonToEntityMapper;
import ru.galnelio.data.mapper.parking.ParkingRealmToEntityIdMapper;
import ru.galnelio.data.mapper.parking.ParkingRealmToEntityMapper;
import ru.galnelio.data.model.parking.ParkingCommon;
import ru.galnelio.data.model.parking.ParkingRealm;
import ru.galnelio.dataprovider_realm.ListResultHandler;
import ru.galnelio.dataprovider_realm.RemoteRequest;
import ru.galnelio.domain.entity.mapitem.MapBounds;

import unnamed.AbonementSource;
import unnamed.AppVersionRepository;
import unnamed.CityRepository;
import unnamed.EntityProviderWrapper;
import unnamed.IdsFilter;
import unnamed.LocalService;
import unnamed.LocalStorage;
import unnamed.ObservableMapper;
import unnamed.OptionalValue;
import unnamed.ParkingItemMapper;
import unnamed.ParkingRepository;
import unnamed.PushQueryFunction;
import unnamed.TokenProvider;

/**
 * Repository for working with Parking entities.
 * <p>
 * Implementation of {@link ParkingRepository}.
 */
public class ParkingRepositoryImpl implements ParkingRepository {

    public final EntityProviderWrapper dataProvider;
    public final LocalService realm;
    public final LocalStorage apiService;
    /**
     * syncFieldsAndGetLocalByIds takes a store from here and sets its public fields. The store
     * reads those fields during its next store call.
     */
    public final Provider localDataStoreProvider;
    public final ParkingCommonToEntityMapper commonToEntityMapper;
    public final ParkingRealmToEntityMapper realmToEntityMapper;
    public final ParkingRealmToMapItemMapper realmToMapItemMapper;
    public final AbonementSource preferences;
    public final AppVersionRepository identity;
    public final CityRepository session;
    public final ArrayList items;

    /** Constructor.
     */
    @Inject
    public ParkingRepositoryImpl(EntityProviderWrapper dataProvider,
                                 LocalStorage apiService,
                                 Provider<ParkingLocalDataStore> localDataStoreProvider,
                                 ParkingCommonToEntityMapper commonToEntityMapper,
                                 ParkingRealmToEntityMapper realmToEntityMapper,
                                 ParkingRealmToMapItemMapper realmToMapItemMapper,
                                 ParkingRealmToEntityIdMapper realmToEntityIdMapper,
                                 LocalService realm,
                                 AbonementSource preferences,
                                 CityRepository session,
                                 AppVersionRepository identity) {

        this.dataProvider = dataProvider;
        this.realm = realm;
        this.apiService = apiService;
        this.localDataStoreProvider = localDataStoreProvider;
        this.commonToEntityMapper = commonToEntityMapper;
        this.realmToEntityMapper = realmToEntityMapper;
        this.realmToMapItemMapper = realmToMapItemMapper;
        this.preferences = preferences;
        this.identity = identity;
        this.session = session;
        items = new ArrayList<>();


    }

    /**
     * An empty list yields a single OptionalValue holding an empty list, with no query. A null
     * list throws on size(). Unlike getAllParking, this query is not limited to the authorized
     * city.
     */
    @Override
    public final io.reactivex.Observable toEntityList(List parkingRealmIds) {

        io.reactivex.Observable observableList;
        if (parkingRealmIds.size() == 0) {
            observableList = io.reactivex.Observable.just(new OptionalValue(new ArrayList<>()));
        } else {
            IdsFilter localQuery = new IdsFilter(this, parkingRealmIds, 3);
            observableList =
                    dataProvider.getLocalList(ParkingRealm.class,
                            localQuery,
                            realmToEntityMapper);
        }

        return observableList;
    }

    @Override
    public final ObservableMapper getMapItems(MapBounds mapBounds, List selectedObjectIds) {


        // The filter is built from both the visible bounds and the selected ids. The rows it
        // matches are mapped by realmToMapItemMapper and then by ParkingItemMapper.
        PushQueryFunction localQuery = new PushQueryFunction(this, mapBounds, selectedObjectIds, 3);

        io.reactivex.Observable observableList =
                dataProvider.getLocalList(ParkingRealm.class,
                        localQuery,
                        realmToMapItemMapper);

        ParkingItemMapper itemMapper = new ParkingItemMapper(this, 1);
        return new ObservableMapper(observableList, itemMapper, 1);
    }

    /** Every stored parking of the authorized city, one at a time; a non-empty list keeps only those ids. */
    @Override
    public final io.reactivex.Observable getAllParking(List list) {
        IdsFilter idsFilter = new IdsFilter(this, list, 3);
        // The id filter runs first, and the city condition is then joined with and().
        io.reactivex.functions.Function<RealmQuery, RealmQuery> localQuery =
                query -> filterByCity(idsFilter.apply(query));
        // take(1) uses only the current local result, not later changes. An empty OptionalValue
        // yields no items, and the stream completes.
        return dataProvider.getLocalList(ParkingRealm.class, localQuery, realmToEntityMapper)
                .take(1)
                .flatMapIterable(value -> (List<Object>) (value.isEmpty() ? new ArrayList<Object>() : value.get()));
    }

    /** The stored parkings of the authorized city, as one list. */
    @Override
    public final io.reactivex.Observable getLocalParkings() {
        io.reactivex.functions.Function<RealmQuery, RealmQuery> localQuery = query -> filterByCity(query);
        // Same query without ids, emitted as one list. An empty OptionalValue becomes an empty
        // list.
        return dataProvider.getLocalList(ParkingRealm.class, localQuery, realmToEntityMapper)
                .take(1)
                .map(value -> (List<Object>) (value.isEmpty() ? new ArrayList<Object>() : value.get()));
    }

    /**
     * Asks the server for the changing fields (free spaces, congestion) of the parkings with these
     * ids, stores them over the stored parkings, then gives back the stored parkings.
     */
    @Override
    public final io.reactivex.Single syncFieldsAndGetLocalByIds(List ids) {
        // The lang parameter takes the value of getToken from preferences.
        String language = ((TokenProvider) preferences).getToken();
        // Example: ids [3, 8] gives baseUrl +
        // "parkings?lang=…&offset=0&limit=2&fields=spaces,congestion&ids=3,8". The limit equals
        // the id count, so one page holds every requested id.
        String url = dataProvider.baseUrl + "parkings?lang=" + language + "&offset=0&limit=" + ids.size()
                + "&fields=spaces,congestion&ids=" + TextUtils.join(",", ids);
        ParkingLocalDataStore store = (ParkingLocalDataStore) localDataStoreProvider.get();
        // No session id is stamped: only the changing fields of these parkings are replaced.
        store.sessionId = -1L;
        store.selectedIds = new HashSet<>(Arrays.asList("spaces", "congestion"));
        // The city id is taken when the request is built, and the store applies it to every saved
        // item.
        store.cityId = session.getAuthorizedCity().getCityId();
        RemoteRequest request = new RemoteRequest.Builder<>(url, RemoteRequest.GET)
                .entityPathRemote("parkings")
                .entityPathLocal("parkings")
                .resultHandler(new ListResultHandler<>(ParkingCommon.class))
                .localDataStore(store)
                .mapper(commonToEntityMapper)
                .build();
        // ignoreElements waits for the remote request and its storing to finish before the local
        // read starts. If the remote call fails, the local read is skipped and the error is passed
        // on. singleOrError fails if the local stream completes without emitting.
        return dataProvider.getRemoteList(request)
                .ignoreElements()
                .andThen(toEntityList(ids).take(1).singleOrError())
                .map(value -> (List<Object>) (((OptionalValue) value).isEmpty() ? new ArrayList<Object>() : ((OptionalValue) value).get()));
    }

    /**
     * Appends and().like on cityId with the authorized city's id. Realm's like treats * and ? as
     * wildcards, so an id without them matches only itself.
     */
    public final RealmQuery filterByCity(RealmQuery query) {

        return query.and()
                .like("cityId",
                        session.getAuthorizedCity().getCityId());
    }

}
