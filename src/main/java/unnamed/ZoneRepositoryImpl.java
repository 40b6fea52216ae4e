package unnamed;

import javax.inject.Provider;

import io.reactivex.Completable;
import io.reactivex.Observable;

import ru.galnelio.data.mapper.zone.ZoneCommonToEntityMapper;
import ru.galnelio.data.mapper.zone.ZoneRealmToEntityMapper;
import ru.galnelio.data.model.zone.ZoneRealm;

/**
 * Implementation of {@link ZoneRepository}: the city's parking zones. The sync asks the server's
 * "zones" through {@link #entityProvider} and keeps them with the store that
 * {@link #localStoreProvider} gives; a zone is read back by its number.
 */
public class ZoneRepositoryImpl implements ZoneRepository {

    /** Gives a ZoneLocalDataStore. */
    public final Provider<?> localStoreProvider;
    public final ZoneCommonToEntityMapper mapper;
    public final ZoneRealmToEntityMapper realmMapper;
    public final EntityProviderWrapper entityProvider;
    /** The same provider as {@link #entityProvider}, under the name its other callers use. */
    public final EntityProviderWrapper dataProvider;
    /** Gives the app version that the requests carry. */
    public final AppVersionRepository versionInfo;
    public final CityRepository cityLocalRepository;
    /** Gives the language that the zones are asked for in. */
    public final AbonementSource tokenProvider;

    public ZoneRepositoryImpl(Provider<?> localStoreProvider,
                              ZoneCommonToEntityMapper mapper,
                              ZoneRealmToEntityMapper realmMapper,
                              EntityProviderWrapper entityProvider,
                              AppVersionRepository versionInfo,
                              CityRepository cityLocalRepository,
                              AbonementSource tokenProvider) {
        this.localStoreProvider = localStoreProvider;
        this.mapper = mapper;
        this.realmMapper = realmMapper;
        this.entityProvider = entityProvider;
        this.dataProvider = entityProvider;
        this.versionInfo = versionInfo;
        this.cityLocalRepository = cityLocalRepository;
        this.tokenProvider = tokenProvider;
    }

    /** The stored zone of the authorized city with this number, as the domain's Zone. */
    @Override
    public final Observable getZoneByNumberLocal(String zoneNumber) {
        FieldEqualsQuery query = new FieldEqualsQuery("number", zoneNumber, cityLocalRepository.getAuthorizedCityId());
        return entityProvider.getLocalObject(ZoneRealm.class, query, realmMapper);
    }

    /** Removes the stored zones of the city. */
    @Override
    public final Completable deleteAllFromRealm(String cityId) {
        return entityProvider.deleteLocal(ZoneRealm.class, new FieldEqualsQuery("cityId", cityId, null));
    }
}
