package unnamed;

import java.util.List;

import javax.inject.Provider;

import io.reactivex.Observable;

import ru.galnelio.data.mapper.parkomat.ParkomatCommonToEntityMapper;
import ru.galnelio.data.mapper.parkomat.ParkomatRealmToEntityMapper;
import ru.galnelio.data.model.parkomat.ParkomatRealm;
import ru.galnelio.domain.entity.mapitem.MapBounds;

/**
 * Implementation of {@link ParkomatRepository}: the city's parking meters. The sync asks the
 * server's "parkomats" through {@link #entityProvider} and keeps them with the store that
 * {@link #localStoreProvider} gives (one per sync, as it holds the city); the map reads the stored
 * ones back through {@link #realmMapper}.
 */
public class ParkomatRepositoryImpl implements ParkomatRepository {

    public final EntityProviderWrapper entityProvider;
    /** The same provider as {@link #entityProvider}, under the names its other callers use. */
    public final EntityProviderWrapper dataProvider;
    public final EntityProviderWrapper localDataSource;
    /** Gives a ParkomatLocalDataStore. */
    public final Provider<?> localStoreProvider;
    public final ParkomatCommonToEntityMapper mapper;
    /** The same mapper as {@link #mapper}. */
    public final ParkomatCommonToEntityMapper parkomatMapper;
    public final ParkomatRealmToEntityMapper realmMapper;
    /** Gives the language that the parkomats are asked for in. */
    public final AbonementSource tokenProvider;
    /** Gives the app version that the requests carry. */
    public final AppVersionRepository versionInfo;
    public final CityRepository cityLocalRepository;

    public ParkomatRepositoryImpl(EntityProviderWrapper entityProvider,
                                  Provider<?> localStoreProvider,
                                  ParkomatCommonToEntityMapper mapper,
                                  ParkomatRealmToEntityMapper realmMapper,
                                  AbonementSource tokenProvider,
                                  AppVersionRepository versionInfo,
                                  CityRepository cityLocalRepository) {
        this.entityProvider = entityProvider;
        this.dataProvider = entityProvider;
        this.localDataSource = entityProvider;
        this.localStoreProvider = localStoreProvider;
        this.mapper = mapper;
        this.parkomatMapper = mapper;
        this.realmMapper = realmMapper;
        this.tokenProvider = tokenProvider;
        this.versionInfo = versionInfo;
        this.cityLocalRepository = cityLocalRepository;
    }

    /** The stored parkomats of the authorized city inside the map area, of the given categories. */
    @Override
    public final Observable getMapParkomats(MapBounds mapBounds, List<?> categoryIds) {
        MapAreaQuery query = new MapAreaQuery(cityLocalRepository.getAuthorizedCityId(), mapBounds, categoryIds);
        return entityProvider.getLocalList(ParkomatRealm.class, query, realmMapper);
    }
}
