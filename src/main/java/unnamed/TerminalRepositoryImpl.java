package unnamed;

import java.util.List;

import javax.inject.Provider;

import io.reactivex.Observable;

import ru.galnelio.data.mapper.terminal.TerminalCommonToEntityMapper;
import ru.galnelio.data.mapper.terminal.TerminalRealmToEntityMapper;
import ru.galnelio.data.model.terminal.TerminalRealm;
import ru.galnelio.domain.entity.mapitem.MapBounds;

/**
 * Implementation of {@link TerminalRepository}: the city's payment terminals. The sync asks the
 * server's "terminals" page by page through {@link #entityProvider} and keeps them with the store
 * that {@link #localStoreProvider} gives; the map reads the stored ones back through
 * {@link #realmMapper}.
 */
public class TerminalRepositoryImpl implements TerminalRepository {

    public final EntityProviderWrapper entityProvider;
    /** The same provider as {@link #entityProvider}, under the names its other callers use. */
    public final EntityProviderWrapper dataProvider;
    public final EntityProviderWrapper localDataSource;
    public final TerminalCommonToEntityMapper mapper;
    /** The same mapper as {@link #mapper}. */
    public final TerminalCommonToEntityMapper terminalMapper;
    public final TerminalRealmToEntityMapper realmMapper;
    /** Gives a TerminalLocalDataStore. */
    public final Provider<?> localStoreProvider;
    /** Gives the app version that the requests carry. */
    public final AppVersionRepository versionInfo;
    /** Gives the language that the terminals are asked for in. */
    public final AbonementSource tokenProvider;
    public final CityRepository cityLocalRepository;

    public TerminalRepositoryImpl(EntityProviderWrapper entityProvider,
                                  TerminalCommonToEntityMapper mapper,
                                  TerminalRealmToEntityMapper realmMapper,
                                  Provider<?> localStoreProvider,
                                  AppVersionRepository versionInfo,
                                  AbonementSource tokenProvider,
                                  CityRepository cityLocalRepository) {
        this.entityProvider = entityProvider;
        this.dataProvider = entityProvider;
        this.localDataSource = entityProvider;
        this.mapper = mapper;
        this.terminalMapper = mapper;
        this.realmMapper = realmMapper;
        this.localStoreProvider = localStoreProvider;
        this.versionInfo = versionInfo;
        this.tokenProvider = tokenProvider;
        this.cityLocalRepository = cityLocalRepository;
    }

    /** The stored terminals of the authorized city inside the map area, of the given categories. */
    @Override
    public final Observable getMapTerminals(MapBounds mapBounds, List<?> categoryIds) {
        MapAreaQuery query = new MapAreaQuery(cityLocalRepository.getAuthorizedCityId(), mapBounds, categoryIds);
        return entityProvider.getLocalList(TerminalRealm.class, query, realmMapper);
    }
}
