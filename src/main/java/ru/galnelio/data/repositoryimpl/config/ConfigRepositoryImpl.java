package ru.galnelio.data.repositoryimpl.config;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;

import ru.galnelio.data.mapper.config.ConfigMapper;
import ru.galnelio.data.mapper.config.ConfigRealmToEntityMapper;
import ru.galnelio.data.mapper.config.ExtendedConfigToConfigMapper;
import ru.galnelio.data.model.config.CommonConfig;
import ru.galnelio.data.model.config.ConfigRealm;
import ru.galnelio.dataprovider_realm.ObjectResultHandler;
import ru.galnelio.dataprovider_realm.RemoteRequest;
import ru.galnelio.domain.entity.config.Config;

import unnamed.AbonementSource;
import unnamed.CityRepository;
import unnamed.ClientConfigurationData;
import unnamed.ConfigRepository;
import unnamed.EntityProviderWrapper;
import unnamed.OptionalValue;
import unnamed.TokenProvider;

/**
 * Implementation of {@link ConfigRepository}: the parking service's settings for the authorized
 * city. The server's "config" (asked in the user's language) is kept by {@link #configLocalDataStore}
 * as the one ConfigRealm row, which {@link #getConfigLocal()} reads back through
 * {@link #configRealmMapper}.
 */
public class ConfigRepositoryImpl implements ConfigRepository {

    public final EntityProviderWrapper remoteDataSource;
    public final ConfigRealmToEntityMapper configRealmMapper;
    public final ConfigMapper configMapper;
    public final ConfigLocalDataStore configLocalDataStore;
    /** Gives the language that the config is asked for in. */
    public final AbonementSource tokenProvider;
    /** The cities, their servers and their stored configs. */
    public final CityRepository assetsRepository;
    public final ExtendedConfigToConfigMapper extendedConfigMapper;

    @Inject
    public ConfigRepositoryImpl(EntityProviderWrapper remoteDataSource,
                                ConfigRealmToEntityMapper configRealmMapper,
                                ConfigMapper configMapper,
                                ConfigLocalDataStore configLocalDataStore,
                                AbonementSource tokenProvider,
                                CityRepository assetsRepository,
                                ExtendedConfigToConfigMapper extendedConfigMapper) {
        this.remoteDataSource = remoteDataSource;
        this.configRealmMapper = configRealmMapper;
        this.configMapper = configMapper;
        this.configLocalDataStore = configLocalDataStore;
        this.tokenProvider = tokenProvider;
        this.assetsRepository = assetsRepository;
        this.extendedConfigMapper = extendedConfigMapper;
    }

    /** The stored config, emitted again whenever it changes. */
    public final Observable getConfigLocal() {
        return remoteDataSource.getLocalObject(ConfigRealm.class, null, configRealmMapper);
    }

    /** The config from the server of the authorized city; it replaces the stored one. */
    public final Observable getRemoteConfig() {
        String language = ((TokenProvider) (Object) tokenProvider).getLanguage();
        String url = remoteDataSource.baseUrl + "config?lang=" + language;
        return remoteDataSource.getRemoteObject(new RemoteRequest.Builder<>(url, RemoteRequest.GET)
                .entityPathRemote("config")
                .entityPathLocal("config")
                .resultHandler(new ObjectResultHandler<>(CommonConfig.class))
                .localDataStore(configLocalDataStore)
                .mapper(configMapper)
                .build());
    }

    /**
     * The config: the one from the server when [forceReload] (it also replaces the stored one),
     * else the stored one. No account is attached here.
     */
    @SuppressWarnings("unchecked")
    public final Single<ClientConfigurationData> getSharedConfigCached(boolean forceReload) {
        Observable<Object> source = (Observable<Object>) (forceReload ? getRemoteConfig() : getConfigLocal());
        return source.firstOrError().map(value -> {
            Object config = value instanceof OptionalValue ? ((OptionalValue) value).getValue() : value;
            return new ClientConfigurationData((Config) config, null);
        });
    }
}
