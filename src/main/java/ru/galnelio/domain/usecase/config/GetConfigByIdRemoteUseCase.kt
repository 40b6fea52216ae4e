/*
 * Loads the config of one city from that city's parking server. The city id picks the server URL
 * from the assets repository, and the user's language goes into the query. The remote data source
 * then fetches the config, reads it as an ExtendedConfig and maps it; only its first emission is
 * kept.
 */
package ru.galnelio.domain.usecase.config

import io.reactivex.Single
import javax.inject.Inject
import ru.galnelio.data.model.config.ExtendedConfig
import ru.galnelio.data.repositoryimpl.config.ConfigRepositoryImpl
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.dataprovider_realm.ObjectResultHandler
import unnamed.ConfigRepository
import unnamed.TokenProvider
import unnamed.UseCase

class GetConfigByIdRemoteUseCase @Inject constructor(
        private val configRepository: ConfigRepository): UseCase() {

    fun getObservable(params: String): Single<*> {
        val repository = configRepository as ConfigRepositoryImpl
        val lang = (repository.tokenProvider as TokenProvider).getLanguage()
        // The trailing slash is appended to the server URL taken from the city's assets.
        val baseUrl = repository.assetsRepository.getAssetsCity(params).parkingServer.url + "/"
        val remoteDataSource = repository.remoteDataSource
        val path = remoteDataSource.apiPath + "config?lang=" + lang
        // firstOrError turns the stream into a Single that fails with NoSuchElementException if
        // the source completes without emitting.
        return remoteDataSource.getRemoteObject(RemoteRequest.Builder<ExtendedConfig>(path, 0)
                .baseUrl(baseUrl)
                .entityPathRemote("config")
                .resultHandler(ObjectResultHandler(ExtendedConfig::class.java))
                .mapper(repository.extendedConfigMapper)
                .build())
                .firstOrError()
    }
}
