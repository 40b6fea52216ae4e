package ru.galnelio.data.repositoryimpl.parking;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.galnelio.data.mapper.mapitem.ParkingRealmToMapItemMapper;
import ru.galnelio.data.mapper.parking.ParkingCommonToEntityMapper;
import ru.galnelio.data.mapper.parking.ParkingRealmToEntityIdMapper;
import ru.galnelio.data.mapper.parking.ParkingRealmToEntityMapper;
import ru.galnelio.data.model.parking.ParkingRealm;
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

/**
 * Repository for working with Parking entities.
 * <p>
 * Implementation of {@link ParkingRepository}.
 */
public class ParkingRepositoryImpl implements ParkingRepository {

    public final EntityProviderWrapper dataProvider;
    public final LocalService realm;
    public final LocalStorage apiService;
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
     * A null list throws NullPointerException here. An empty list yields an empty OptionalValue
     * without querying the local store.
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


        // The local query combines the visible map bounds with the selected object IDs.
        PushQueryFunction localQuery = new PushQueryFunction(this, mapBounds, selectedObjectIds, 3);

        io.reactivex.Observable observableList =
                dataProvider.getLocalList(ParkingRealm.class,
                        localQuery,
                        realmToEntityMapper);

        ParkingItemMapper itemMapper = new ParkingItemMapper(this, 1);
        return new ObservableMapper(observableList, itemMapper, 1);
    }

    /**
     * Adds a LIKE condition on cityId with the authorized city's ID. The authorized city must be
     * non-null, and since no wildcards are added the condition matches the ID exactly.
     */
    public final RealmQuery filterByCity(RealmQuery query) {

        return query.and()
                .like("cityId",
                        session.getAuthorizedCity().getCityId());
    }

}
